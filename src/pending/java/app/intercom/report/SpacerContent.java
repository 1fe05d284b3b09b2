/*
 * Composes one item whose content comes from j5_2.k with spacing and whose size comes from a
 * modifier built by f2_2.l, drawn through i5_2.a. Mode 0 uses a size of 20; any other mode uses
 * IconDimens.size.
 */
package app.intercom.report;

import app.ui4.i5_2;

import j0.f2_2;

import app.util5.j5_2;

public final class SpacerContent implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final int spacing;

    public SpacerContent(int spacing, int mode) {
        this.mode = mode;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0:
                k1.Composer c = (k1.Composer)p1;
                int changed = ((Number)p2).intValue();
                // When the low two bits of changed equal 2 and app.callbacks.E() returns true, V()
                // is called and nothing is composed on this call.
                if ((changed & 3) == 2 && app.callbacks.E()) {
                    app.callbacks.V();
                    return kotlin.Unit.INSTANCE;
                }
                float size = 20;
                app.layout.Modifier modifier = f2_2.l(a2.n_2.a, size);
                // spacing is the only value taken from this instance; the other arguments are
                // fixed for every call.
                i5_2.a(j5_2.k(this.spacing, 0, c), null, modifier, 0L, c, 440, 8);
                return kotlin.Unit.INSTANCE;
            default:
                c = (k1.Composer)p1;
                changed = ((Number)p2).intValue();
                if ((changed & 3) == 2 && app.callbacks.E()) {
                    app.callbacks.V();
                } else {
                    modifier = f2_2.l(a2.n_2.a, IconDimens.size);
                    i5_2.a(j5_2.k(this.spacing, 0, c), null, modifier, 0L, c, 440, 8);
                }
                return kotlin.Unit.INSTANCE;
                
        }
    }
}
