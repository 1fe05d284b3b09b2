// Stand-in for Compose runtime's Composer companion (obfuscated name k1.j_2, AAR-only): the empty-slot marker.
package k1;

public final class j_2 {
    /** What a composer's remembered value is before anything was stored in that slot. */
    public static final c_2 a = new c_2(0);

    private j_2() {
    }
}
