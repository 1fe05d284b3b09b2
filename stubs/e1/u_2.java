// Stand-in for Compose foundation's composition local of the text context menu (obfuscated name e1.u_2, AAR-only).
package e1;

public final class u_2 {
    public static final k1.k2_2<Object> a = new k1.k2_2<>(() -> null);

    private u_2() {
    }
}
