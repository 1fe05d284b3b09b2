// Stand-in for Compose runtime's state factories (AAR-only), under their plain names.
package androidx.compose.runtime;

public final class SnapshotStateKt {
    private SnapshotStateKt() {
    }

    public static <T> MutableState<T> mutableStateOf(T value) {
        return new k1.h1_2<>(value, k1.c_2.e);
    }

    public static <T> MutableState<T> mutableStateOf(T value, SnapshotMutationPolicy<T> policy) {
        return new k1.h1_2<>(value, policy);
    }
}
