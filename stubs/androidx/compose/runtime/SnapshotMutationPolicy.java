// Stand-in for Compose runtime's SnapshotMutationPolicy (AAR-only): tells when a state's new value counts as a change.
package androidx.compose.runtime;

public interface SnapshotMutationPolicy<T> {
    boolean equivalent(T a, T b);
}
