/*
 * Holds two composable lambdas built once with fixed keys. The default one wraps SearchBarLambda
 * to draw a menu item, and the alternate one wraps MultiLambda type 0, the divider. clampScroll
 * picks a scroll offset from scroll, viewport and total in two modes that mirror each other.
 */
package app.ui3;

import u1.ComposableLambda;

public abstract class ComposableCache {

    public static final ComposableLambda defaultCache;
    public static final ComposableLambda alternateCache;

    static {
        SearchBarLambda searchBar = new SearchBarLambda();
        defaultCache = new ComposableLambda(searchBar, false, -1571120048);
        MultiLambda multi = new MultiLambda(0);
        alternateCache = new ComposableLambda(multi, false, -1455401925);
    }

    public static final int clampScroll(int scroll, int viewport, int total, boolean virtualizing) {
        // When the viewport covers everything, virtualizing mode gives 0 and the other mode gives
        // total - viewport, which is 0 or negative.
        if (viewport >= total) {
            if (virtualizing) {
                return 0;
            }
            return total - viewport;
        }
        // Examples with viewport 10 and total 100. Non-virtualizing mode: scroll 25 gives 15, and
        // scroll 5 gives 5. Virtualizing mode: scroll 50 gives 50, and scroll 95 gives 95 - 10 =
        // 85.
        if (!virtualizing ? viewport <= scroll : total - viewport > scroll) {
            if (!virtualizing) {
                return scroll - viewport;
            }
        } else {
            if (virtualizing ? viewport > scroll : total - viewport <= scroll) {
                if (!virtualizing) {
                    return 0;
                }
                return total - viewport;
            }
            if (virtualizing) {
                return scroll - viewport;
            }
        }
        return scroll;
    }
}
