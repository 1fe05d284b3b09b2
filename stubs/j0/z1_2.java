// Stand-in for Compose foundation's row measure policy (obfuscated name j0.z1_2, AAR-only): a names how a row places
// its children; nothing is measured here.
package j0;

public final class z1_2 {
    /** A row's placement: its horizontal arrangement and vertical alignment. */
    public static final class Policy {
        public final Object arrangement;
        public final Object alignment;

        Policy(Object arrangement, Object alignment) {
            this.arrangement = arrangement;
            this.alignment = alignment;
        }
    }

    private z1_2() {
    }

    public static Policy a(Object arrangement, Object alignment, k1.g0_2 composer, int changed) {
        return new Policy(arrangement, alignment);
    }
}
