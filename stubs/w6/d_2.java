// Stand-in for AndroidX Lifecycle Compose's LocalLifecycleOwner local (obfuscated name w6.d_2, AAR-only): a is the
// local; with no owner provided, reading it fails as the real one does.
package w6;

public final class d_2 {
    public static final k1.t_2<Object> a = new k1.t_2<>(() -> {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    });

    private d_2() {
    }
}
