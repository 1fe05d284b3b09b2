/*
 * Adapts a three-argument composable call: it receives an inner content function, a composer and a
 * change-flags integer. It then forwards that inner content, together with the ten values captured
 * at construction, to k9_2.a.b. The captured title, flags, styles, callbacks, brush and colors
 * stay fixed for the life of the instance. Only the inner content and flags vary per call.
 */
package g1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class n9_2 implements Function3 {
    public final String a;

    public final boolean b;

    public final boolean c;

    public final q3.c0_2 d;

    public final h0.i_2 e;

    public final Function2 f;

    public final Function2 g;

    public final Function2 h;

    public final h2.w0_2 i;

    public final k9_2.Colors j;

    public n9_2(String title, boolean enabled, boolean visible, q3.c0_2 style, h0.i_2 shape, Function2 onClickAction, Function2 content, Function2 trailingContent, h2.w0_2 brush, k9_2.Colors state) {
        this.a = title;
        this.b = enabled;
        this.c = visible;
        this.d = style;
        this.e = shape;
        this.f = onClickAction;
        this.g = content;
        this.h = trailingContent;
        this.i = brush;
        this.j = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function2 innerContent = (Function2) obj;
        k1.g0_2 composer = (k1.g0_2) obj2;
        int intValue = ((Number) obj3).intValue();
        // When bits 1 and 2 are both clear the caller has not said whether innerContent changed,
        // so the composer is asked: h returning true records 4, false records 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.h(innerContent) ? 4 : 2;
        }
        // S gets the low bit and whether the masked flags differ from 18; if it returns false, V
        // is called and k9_2.a.b is not run this pass.
        if (composer.S(intValue & 1, (intValue & 19) != 18)) {
            // The shift moves innerContent's two flag bits from bits 1–2 up to bits 4–5, its slot
            // as the second argument; for example flags 4 become 32, and the mask 112 keeps only
            // those bits.
            k9_2.a.b(this.a, innerContent, this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, null, null, composer, (intValue << 3) & 112, 100663296, 196608);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
