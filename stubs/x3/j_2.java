// Stand-in for Compose UI unit's IntOffset helpers (obfuscated name x3.j_2, AAR-only): b whether two packed offsets are
// equal.
package x3;

public final class j_2 {
    private j_2() {
    }

    public static boolean b(long first, long second) {
        return first == second;
    }
}
