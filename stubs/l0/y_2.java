// Stand-in for Compose foundation's remembered lazy-list state (obfuscated name l0.y_2, AAR-only): a(index, composer,
// changed, defaults) gives the l0.v this slot keeps, first made at the given first visible item.
package l0;

public final class y_2 {
    private y_2() {
    }

    public static v a(int firstVisibleItemIndex, k1.g0_2 composer, int changed, int defaults) {
        Object state = composer.P();
        if (state == k1.j_2.a) {
            state = new v(firstVisibleItemIndex, 0);
            composer.l0(state);
        }
        return (v) state;
    }
}
