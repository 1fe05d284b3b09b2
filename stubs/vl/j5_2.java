// Stand-in for Compose UI's painterResource (obfuscated name vl.j5_2, AAR-only): k gives a painter for a drawable
// resource (nothing is decoded or drawn here).
package vl;

public final class j5_2 {
    private j5_2() {
    }

    public static m2.b_2 k(int resId, int changed, k1.g0_2 composer) {
        return new m2.b_2(resId);
    }
}
