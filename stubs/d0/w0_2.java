// Stand-in for Compose foundation's LocalIndication (obfuscated name d0.w0_2, AAR-only): a, with no indication by default.
package d0;

public final class w0_2 {
    public static final k1.t_2<z0_2> a = new k1.t_2<>(() -> null);

    private w0_2() {
    }
}
