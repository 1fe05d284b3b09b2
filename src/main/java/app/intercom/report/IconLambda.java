/*
 * Content lambda that builds a node sized 24 from backgroundColor and s0.g_2.a. Inside the node it
 * places the icon resource id, loaded through vl.j5_2.k, with a size-12 modifier and the tint
 * color. invoke receives the composer and an int of flags, then either skips the body or runs the
 * node sequence and the icon call.
 */
package app.intercom.report;



import g1.i5_2;

import j0.f2_2;

import x2.r0_2;

public final class IconLambda implements kotlin.jvm.functions.Function2 {
    public final long backgroundColor;
    public final int icon;
    public final long tint;

    public IconLambda(long backgroundColor, int icon, long tint) {
        this.backgroundColor = backgroundColor;
        this.icon = icon;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k1.g0_2 composer = (k1.g0_2) obj;
        // The body is skipped with composer.V() only when the low two bits of the flags equal 2
        // and composer.E() returns true. For example, flags 2 may skip, while flags 0 or 3 always
        // run the body.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            float size = 24;
            a2.n_2 companion = a2.n_2.a;
            a2.q background = d0.o_2.h(f2_2.l(companion, size), this.backgroundColor, s0.g_2.a);
            r0_2 boxPolicy = j0.p_2.d(a2.b_2.e, false);
            int keyHash = Long.hashCode(composer.T);
            u1.h_2 locals = composer.l();
            a2.q materialized = a2.a_2.c(background, composer);
            z2.h_2.z0.getClass();
            z2.f_2 factory = z2.g_2.b;
            // The calls from composer.f0() to composer.p(true) must keep this order. Depending on
            // composer.S, either composer.k(factory) or composer.o0() runs. Then the policy,
            // locals, key hash, the z2.g_2.h updater and the materialized modifier are applied.
            // VoiceConversationContent repeats the same sequence.
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            k1.p_2.D(z2.g_2.f, boxPolicy, composer);
            k1.p_2.D(z2.g_2.e, locals, composer);
            Integer integer = keyHash;
            k1.p_2.D(z2.g_2.g, integer, composer);
            k1.p_2.z(z2.g_2.h, composer);
            k1.p_2.D(z2.g_2.d, materialized, composer);
            a2.q iconModifier = f2_2.l(companion, 12);
            i5_2.a(vl.j5_2.k(this.icon, 0, composer), null, iconModifier, this.tint, composer, 440, 0);
            composer.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
