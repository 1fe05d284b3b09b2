package app.ui;

import reflect.ViewPagerState;

/** Scroll helpers for pagers. */
public final class ScrollStateHelper {
    private ScrollStateHelper() {
    }

    /** Puts the pager back at its start. */
    public static void resetScroll(ViewPagerState state) {
        state.scrollOffset = 0f;
    }
}
