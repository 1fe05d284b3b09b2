// Stand-in for the purchases SDK's presented offering context (obfuscated name rq.u1_2, AAR-only): a the offering, b the
// placement, c the targeting (a revision, b rule id) or null.
package rq;

public final class u1_2 {
    public static final class Targeting {
        public final int a;
        public final String b;

        public Targeting(int revision, String ruleId) {
            this.a = revision;
            this.b = ruleId;
        }
    }

    public final String a;
    public final String b;
    public final Targeting c;

    public u1_2(String offeringIdentifier, String placementIdentifier, Targeting targeting) {
        this.a = offeringIdentifier;
        this.b = placementIdentifier;
        this.c = targeting;
    }
}
