// Stand-in for Compose foundation's rememberLazyListState under the name lazy.ScrollStateFactory (AAR-only): a lazy
// list state (l0.v) at the given first item and offset, kept in the composition (defaults: the original call's
// default mask).
package lazy;

public final class ScrollStateFactory {
    private ScrollStateFactory() {
    }

    public static l0.v rememberLazyListState(int firstVisibleItemIndex, k1.Composer composer,
            int firstVisibleItemScrollOffset, int defaults) {
        Object state = composer.rememberedValue();
        if (state == k1.j_2.a) {
            state = new l0.v(firstVisibleItemIndex, firstVisibleItemScrollOffset);
            composer.updateRememberedValue(state);
        }
        return (l0.v) state;
    }
}
