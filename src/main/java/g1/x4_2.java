/*
 * An effect chosen by kind: for kind 18 it passes whatever the pager's k() returns to onPage, then
 * returns Unit at once, so it never suspends.
 */
package g1;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Effects by kind; kind 18 reports the pager's current page. */
public final class x4_2 implements Function2 {
    private final p0.c0_2 pager;
    private final Function1 onPage;
    private final int kind;

    public x4_2(p0.c0_2 pager, Function1 onPage, Object continuation, int kind) {
        this.pager = pager;
        this.onPage = onPage;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Any kind other than 18 throws IllegalStateException when the effect first runs, instead
        // of doing nothing.
        if (kind != 18) {
            throw new IllegalStateException("Unknown effect kind " + kind);
        }
        onPage.invoke(pager.k());
        return kotlin.Unit.INSTANCE;
    }
}
