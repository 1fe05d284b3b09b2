// Stand-in for Compose foundation's LazyLayout and its modifiers (obfuscated name n0.r_2, AAR-only): nothing is laid
// out or composed here; n and o add elements naming what they stand for.
package n0;

public final class r_2 {
    /** A lazy-layout modifier element by name. */
    public static final class Element implements a2.q {
        public final String name;
        public final Object orientation;

        Element(String name, Object orientation) {
            this.name = name;
            this.orientation = orientation;
        }
    }

    private r_2() {
    }

    public static a2.q n(Object beyondBoundsState, Object scrollPosition, Object orientation) {
        return new Element("beyondBounds", orientation);
    }

    public static a2.q o(a2.q modifier, Object itemProvider, a1_2 semantics, Object orientation, boolean userScroll) {
        return modifier.h(new Element("semantics", orientation));
    }

    public static void a(Object itemProvider, a2.q modifier, Object prefetchState, m0_2 measurePolicy, k1.g0_2 composer,
            int changed) {
    }
}
