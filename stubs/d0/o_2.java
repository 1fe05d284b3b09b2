// Stand-in for Compose foundation's scrollable modifier (obfuscated name d0.o_2, AAR-only): r adds a scroll element
// naming its state and orientation; nothing scrolls here.
package d0;

public final class o_2 {
    /** Scrolling of state along orientation. */
    public static final class Scrollable implements a2.q {
        public final Object state;
        public final Object orientation;
        public final boolean enabled;

        Scrollable(Object state, Object orientation, boolean enabled) {
            this.state = state;
            this.orientation = orientation;
            this.enabled = enabled;
        }
    }

    private o_2() {
    }

    public static a2.q r(a2.q modifier, Object state, Object orientation, j_2 fling, boolean enabled, Object overscroll,
            Object interactionSource, Object bringIntoView) {
        return modifier.h(new Scrollable(state, orientation, enabled));
    }
}
