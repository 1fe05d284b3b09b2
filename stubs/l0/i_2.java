// Stand-in for Compose foundation's lazy-list restart lambda (obfuscated name l0.i_2, AAR-only): composes the list
// again with the same arguments.
package l0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class i_2 implements Function2 {
    private final Object[] args;
    private final Function1 content;
    private final int changed;
    private final int changed1;
    private final int defaults;

    public i_2(a2.q modifier, v layout, j0.q1_2 shape, boolean clickable, f0.s0_2 orientation, boolean hadActivity,
            d0.j_2 node, a2.c_2 refreshEnabled, j0.i_2 refreshLayout, a2.h_2 coordinate, j0.f_2 refreshCallback,
            Function1 content, int changed, int changed1, int defaults) {
        this.args = new Object[] {modifier, layout, shape, clickable, orientation, hadActivity, node, refreshEnabled,
                refreshLayout, coordinate, refreshCallback};
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        app.util5.ViewUtilsKt.composeLayout((a2.q) args[0], (v) args[1], (j0.q1_2) args[2], (Boolean) args[3],
                (f0.s0_2) args[4], (Boolean) args[5], (d0.j_2) args[6], (a2.c_2) args[7], (j0.i_2) args[8],
                (a2.h_2) args[9], (j0.f_2) args[10], content, (k1.g0_2) composer, k1.p_2.F(changed | 1),
                k1.p_2.F(changed1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
