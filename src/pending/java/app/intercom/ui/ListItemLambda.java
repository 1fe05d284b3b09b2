/*
 * Defers one of three render calls over an index, a modifier, an elapsed value and a source object
 * whose type depends on the constructor used. Kind 0 calls BlockButtonRow.render, kind 1 calls b
 * on a g1.u1_2 source, and kind 2 calls ReportContent.render.
 */
package app.intercom.ui;

import app.report.ReportContent;

public final class ListItemLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final int index;
    public final a2.q modifier;
    public final long elapsed;
    public final Object source;

    /**
     * changedFlags is not stored here or in the second constructor; invoke uses fixed constants
     * for kinds 0 and 1.
     */
    public ListItemLambda(int index, k3.q0_2 source, long elapsed, a2.q modifier, int changedFlags) {
        this.kind = 0;
        this.index = index;
        this.source = source;
        this.elapsed = elapsed;
        this.modifier = modifier;
    }

    public ListItemLambda(g1.u1_2 source, int index, a2.q modifier, long elapsed, int changedFlags) {
        this.kind = 1;
        this.source = source;
        this.index = index;
        this.modifier = modifier;
        this.elapsed = elapsed;
    }

    /**
     * Kind 2 stores its last int as index. invoke then uses that value, with bit 0 set, as the
     * changed bits and never as an index.
     */
    public ListItemLambda(v50.j1_2 source, a2.q modifier, long elapsed, int index) {
        this.kind = 2;
        this.source = source;
        this.modifier = modifier;
        this.elapsed = elapsed;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0: {
                k3.q0_2 source = (k3.q0_2) this.source;
                k1.g0_2 c = (k1.g0_2) composer;
                ((Integer) flags).getClass();
                // Kind 0 uses the fixed value 3073 and kind 1 uses 3121; both are already odd.
                int changedFlags = k1.p_2.F(3073);
                BlockButtonRow.render(this.index, source, this.elapsed, this.modifier, c, changedFlags);
                break;
            }
            case 1: {
                g1.u1_2 adapter = (g1.u1_2) this.source;
                k1.g0_2 c2 = (k1.g0_2) composer;
                ((Integer) flags).getClass();
                int changedFlags = k1.p_2.F(3121);
                adapter.b(this.index, this.modifier, this.elapsed, c2, changedFlags);
                break;
            }
            default: {
                v50.j1_2 item = (v50.j1_2) this.source;
                k1.g0_2 c3 = (k1.g0_2) composer;
                ((Integer) flags).getClass();
                int changedFlags = k1.p_2.F(this.index | 1);
                ReportContent.render(item, this.modifier, this.elapsed, c3, changedFlags);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
