/*
 * Re-invokes p7_2.t with the arguments captured at construction. It takes a composer and ignores
 * the integer passed in. Instead it uses the stored change flags and defaults, so the same call
 * can be replayed later with identical inputs.
 */
package g1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class o0_2 implements Function2 {
    public final Function0 a;

    public final a2.q b;

    public final boolean c;

    public final h2.w0_2 d;

    public final g0_2 e;

    public final j0.q1_2 f;

    public final Function3 g;

    public final int h;

    public final int i;

    public o0_2(Function0 onClick, a2.q modifier, boolean enabled, h2.w0_2 shape, g0_2 colors, j0.q1_2 padding, Function3 content, int changed, int defaults) {
        this.a = onClick;
        this.b = modifier;
        this.c = enabled;
        this.d = shape;
        this.e = colors;
        this.f = padding;
        this.g = content;
        this.h = changed;
        this.i = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k1.g0_2 composer = (k1.g0_2) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is ORed into the stored flags before they pass through k1.p_2.F and on to p7_2.t.
        int i = k1.p_2.F(this.h | 1);
        p7_2.t(this.a, this.b, this.c, this.d, this.e, this.f, this.g, composer, i, this.i);
        return Unit.INSTANCE;
    }
}
