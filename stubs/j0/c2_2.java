// Stand-in for Compose foundation's RowScope (obfuscated name j0.c2_2, AAR-only).
package j0;

public interface c2_2 {
    c2_2 a = new c2_2() { };

    /** weight: the child's share of the row's free width, as RowWeights.weight gives it. */
    static a2.q a(a2.q modifier, float weight) {
        return RowWeights.weight(modifier, weight);
    }
}
