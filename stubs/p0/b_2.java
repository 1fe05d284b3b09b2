// Stand-in for Compose foundation's PagerState (obfuscated name p0.b_2, AAR-only): k the current page, l how far it is
// scrolled off (a fraction of a page; none here), n the page count; requestScrollToPage asks for a page (nothing
// scrolls here).
package p0;

public abstract class b_2 {
    public abstract int k();

    public float l() {
        return 0f;
    }

    public abstract int n();

    /** currentPage, as callers naming the pager state by its own name read it. */
    public int getCurrentPage() {
        return k();
    }

    /** currentPageOffsetFraction, as callers naming the pager state by its own name read it. */
    public float getCurrentPageOffsetFraction() {
        return l();
    }

    public void requestScrollToPage(int page) {
    }
}
