// Stand-in for Compose foundation's LocalTextSelectionColors (obfuscated name e1.j1_2, AAR-only).
package e1;

public final class j1_2 {
    public static final k1.t_2<i1_2> a = new k1.t_2<>(() -> new i1_2(0xFF4286F4L, 0x664286F4L));

    private j1_2() {
    }
}
