/*
 * Composable lambda that draws a message container through t0.h_2.a. It sizes the given modifier
 * with k9_2's fixed width and height, and fills the container from the color set's i field. Its
 * inner content is an n9_2 that reuses the same message, flags, styles, slot lambdas, brush and
 * colors, keyed 1451491557. When the composer's S check returns false, V is called and nothing is
 * drawn.
 */
package g1;

import ai.ixtalia.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class o9_2 implements Function2 {
    public final a2.q a;

    public final g9_2 b;

    public final String c;

    public final Function1 d;

    public final boolean e;

    public final k3.q0_2 f;

    public final t0.o0_2 g;

    public final t0.n0_2 h;

    public final boolean i;

    public final int j;

    public final int k;

    public final q3.c0_2 l;

    public final h0.i_2 m;

    public final Function2 n;

    public final Function2 o;

    public final Function2 p;

    public final h2.w0_2 q;

    public o9_2(a2.q modifier, g9_2 state, String message, Function1 onDismiss, boolean enabled, k3.q0_2 background, t0.o0_2 textStyle, t0.n0_2 shape, boolean visible, int duration, int actionCount, q3.c0_2 labelStyle, h0.i_2 labelShape, Function2 leading, Function2 trailing, Function2 action, h2.w0_2 brush) {
        this.a = modifier;
        this.b = state;
        this.c = message;
        this.d = onDismiss;
        this.e = enabled;
        this.f = background;
        this.g = textStyle;
        this.h = shape;
        this.i = visible;
        this.j = duration;
        this.k = actionCount;
        this.l = labelStyle;
        this.m = labelShape;
        this.n = leading;
        this.o = trailing;
        this.p = action;
        this.q = brush;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k1.g0_2 composer = (k1.g0_2) obj;
        int intValue = ((Number) obj2).intValue();
        // S gets the low bit and whether bits 1–2 differ from 2; a false result skips this pass
        // via V.
        if (composer.S(intValue & 1, (intValue & 3) != 2)) {
            i1.i_2.m(R.string.default_error_message, composer);

            float baseSize = i1.f1_2.a;
            float width = k9_2.c;
            float height = k9_2.b;
            // k9_2.c is passed as the width and k9_2.b as the height.
            a2.q sizedModifier = j0.f2_2.a(this.a, width, height);
            g9_2 colors = this.b;
            long containerColor = colors.i;
            h2.y0_2 containerBrush = new h2.y0_2(containerColor);
            // The message c is passed as n9_2's title, and the whole color set b becomes its
            // colors.
            u1.c_2 content = u1.d_2.d(1451491557, new n9_2(this.c, this.e, this.i, this.l, this.m, this.n, this.o, this.p, this.q, colors), composer);
            // Fixed arguments: false in the fifth place, null in place of an argument between
            // label style and label shape, and flag words 0, 196608 and 4096.
            t0.h_2.a(this.c, this.d, sizedModifier, this.e, false, this.f, this.g, this.h, this.i, this.j, this.k, this.l, null, this.m, containerBrush, content, composer, 0, 196608, 4096);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
