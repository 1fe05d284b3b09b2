/*
 * Draws the footer content: a row holding the icon at iconSize and then, after an 8-wide spacer,
 * the text, both in iconColor. It implements Function3 so PoweredByFooter can pass it to u1.d_2.d.
 * invoke receives a j0.y_2 scope, the composer and an int of flags. The row's measure policy,
 * locals, hash and modifier are each stored through k1.p_2.D, and the row is closed with
 * composer.p(true).
 */
package app.compose2;

import vl.j5_2;

import g1.i5_2;
import g1.w9_2;

import j0.b2_2;
import j0.f2_2;
import j0.z1_2;

import k1.g0_2;

public final class PoweredByIconScope implements kotlin.jvm.functions.Function3 {
    /**
     * Holds a drawable resource id rather than a position. PoweredByFooter passes the id it chose
     * for the icon type.
     */
    public final int iconIndex;
    public final long iconColor;
    public final String iconText;

    public PoweredByIconScope(long iconColor, String iconText, int iconIndex) {
        this.iconIndex = iconIndex;
        this.iconColor = iconColor;
        this.iconText = iconText;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        j0.y_2 columnScope = (j0.y_2) p1;
        g0_2 composer = (g0_2) p2;
        int intValue = ((Number) p3).intValue();
        columnScope.getClass();
        // Drawing is replaced by composer.V() when bit 16 of the flags is set, bit 1 is clear and
        // composer.E() is true. For example, flags of 16 or 20 give & 17 == 16.
        if ((intValue & 17) == 16 && composer.E()) {
            composer.V();
        } else {
            float paddingValue = PoweredByFooter.largeSpacing;
            float spacingValue = PoweredByFooter.smallSpacing;
            // Pads the row with largeSpacing on one axis and smallSpacing on the other.
            a2.q modifier = j0.c_2.A(a2.n_2.a, paddingValue, spacingValue);
            b2_2 rowScope = z1_2.a(j0.j_2.e, a2.b_2.k, composer, 54);
            // The composer's T value is hashed into an int, which is stored later through k1.p_2.D
            // with z2.g_2.g.
            int flags = Long.hashCode(composer.T);
            u1.h_2 localMap = composer.l();
            a2.q layoutModifier = a2.a_2.c(modifier, composer);
            z2.h_2.z0.getClass();
            z2.f_2 constructor = z2.g_2.b;
            composer.f0();
            // composer.S decides between building the node with the constructor from z2.g_2.b and
            // calling composer.o0().
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            k1.p_2.D(z2.g_2.f, rowScope, composer);
            k1.p_2.D(z2.g_2.e, localMap, composer);
            Integer hashValue = flags;
            k1.p_2.D(z2.g_2.g, hashValue, composer);
            k1.p_2.z(z2.g_2.h, composer);
            k1.p_2.D(z2.g_2.d, layoutModifier, composer);
            a2.q sizeModifier = f2_2.l(a2.n_2.a, PoweredByFooter.iconSize);
            int resId = this.iconIndex;
            long resColor = this.iconColor;
            m2.b_2 resId2 = j5_2.k(resId, 0, composer);
            i5_2.a(resId2, null, sizeModifier, resColor, composer, 440, 0);
            j0.c_2.g(f2_2.p(a2.n_2.a, 8), composer);
            k3.q0_2 style = PoweredByFooter.poweredByTextStyle(composer);
            a2.q modifier2 = null;
            // The text uses the same color as the icon, resColor, together with the style from
            // poweredByTextStyle.
            w9_2.d(this.iconText, modifier2, resColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style,
                    composer, 0, 0, 131066);
            composer.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
