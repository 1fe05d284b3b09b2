// Stand-in for Compose foundation's PagerState and rememberPagerState (obfuscated name p0.c0_2, AAR-only): the current
// page (k) and the page count; nothing scrolls here.
package p0;

import kotlin.jvm.functions.Function0;

public class c0_2 extends b_2 {
    private int currentPage;
    private final Function0 pageCount;

    public c0_2(int initialPage, Function0 pageCount) {
        this.currentPage = initialPage;
        this.pageCount = pageCount;
    }

    @Override
    public int k() {
        return currentPage;
    }

    @Override
    public int n() {
        return pageCount();
    }

    public int pageCount() {
        return ((Number) pageCount.invoke()).intValue();
    }

    /** Moves to page, kept within the pages. */
    public void scrollTo(int page) {
        currentPage = Math.max(0, Math.min(page, pageCount() - 1));
    }

    public static c0_2 b(int initialPage, Function0 pageCount, k1.g0_2 composer, int changed, int defaults) {
        Object remembered = composer.P();
        if (remembered == k1.j_2.a) {
            remembered = new c0_2(initialPage, pageCount);
            composer.l0(remembered);
        }
        return (c0_2) remembered;
    }
}
