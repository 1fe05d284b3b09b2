/*
 * Re-invokes p7_2.a with the seventeen arguments captured at construction. These include three
 * colors, elevation and properties. The composer argument is used, but the passed integer is
 * ignored in favour of the two stored change-flag words and the defaults mask.
 */
package g1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class o_2 implements Function2 {
    public final Function0 a;

    public final u1.c_2 b;

    public final a2.q c;

    public final Function2 d;

    public final Function2 e;

    public final Function2 f;

    public final Function2 g;

    public final h2.w0_2 h;

    public final long i;

    public final long j;

    public final long k;

    public final long l;

    public final float m;

    public final b4.v n;

    public final int o;

    public final int p;

    public final int q;

    public o_2(Function0 onClick, u1.c_2 content, a2.q modifier, Function2 extraContent, Function2 iconContent, Function2 titleContent, Function2 textContent, h2.w0_2 brush, long containerColor, long iconColor, long titleColor, long textColor, float elevation, b4.v properties, int changed, int changed1, int defaults) {
        this.a = onClick;
        this.b = content;
        this.c = modifier;
        this.d = extraContent;
        this.e = iconContent;
        this.f = titleContent;
        this.g = textContent;
        this.h = brush;
        this.i = containerColor;
        this.j = iconColor;
        this.k = titleColor;
        this.l = textColor;
        this.m = elevation;
        this.n = properties;
        this.o = changed;
        this.p = changed1;
        this.q = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k1.g0_2 composer = (k1.g0_2) obj;
        ((Integer) obj2).intValue();
        // Only the first flags word gets bit 1 ORed in; the second passes through k1.p_2.F
        // unchanged.
        int i = k1.p_2.F(this.o | 1);
        int updatedChanged = k1.p_2.F(this.p);
        p7_2.a(this.a, this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.k, this.l, this.m, this.n, composer, i, updatedChanged, this.q);
        return Unit.INSTANCE;
    }
}
