// Stand-in for the purchases SDK's upgrade info (obfuscated name cr.p0_2, AAR-only): a the purchase being replaced (its
// e is the purchase token), b the replacement mode's name (null for none).
package cr;

public final class p0_2 {
    /** The purchase being replaced. */
    public static final class OldPurchase {
        public final String e;

        public OldPurchase(String token) {
            this.e = token;
        }
    }

    public final OldPurchase a;
    public final String b;

    public p0_2(OldPurchase oldPurchase, String replacementMode) {
        this.a = oldPurchase;
        this.b = replacementMode;
    }
}
