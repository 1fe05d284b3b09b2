/*
 * A four-argument function with two singleton instances used by ComposeLambdaCache: kind 0 emits
 * g1.n7_2.a, and kind 1 emits g1.i5_2.a with an icon from IconResolver and the text Reload. Both
 * kinds first build the same box node, with a background from d0.o_2.h and a child modifier from
 * j0.f2_2.l with 24. Both skip to V() under the same flags test. invoke only delegates to g.
 */
package app.intercom.ui;

import app.util5.IconResolver;

public final class ReloadableContentLambda implements kotlin.jvm.functions.Function4 {
    public static final ReloadableContentLambda PROGRESS_LAMBDA = new ReloadableContentLambda(0);
    public static final ReloadableContentLambda RELOAD_LAMBDA = new ReloadableContentLambda(1);
    public final int kind;

    public ReloadableContentLambda(int k) {
        this.kind = k;
    }

    @Override
    public final Object invoke(Object scopeArg, Object stateArg, Object composerArg, Object flagsArg) {
        return g(scopeArg, stateArg, composerArg, flagsArg);
    }

    public final Object g(Object scopeArg, Object stateArg, Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0:
                // Scope casts throw ClassCastException on the wrong types, and the getClass calls
                // throw NullPointerException on null.
                fc.w_2 columnScope = (fc.w_2) scopeArg;
                fc.g_2 itemScope = (fc.g_2) stateArg;
                k1.g0_2 composer = (k1.g0_2) composerArg;
                int flags = ((Number) flagsArg).intValue();
                columnScope.getClass();
                itemScope.getClass();
                // Mask 129 keeps bits 0 and 7. Skipping needs exactly 128 there and E() true, so
                // 128 can skip while 129 always renders.
                if ((flags & 129) != 128 || !composer.E()) {
                    a2.n_2 modifier = a2.n_2.a;
                    h2.r0_2 painter = h2.f0_2.b;
                    a2.q background = d0.o_2.h(modifier, h2.v.b(0.5f, h2.v.b), painter);
                    x2.r0_2 box = j0.p_2.d(a2.b_2.e, false);
                    // Long.hashCode XORs the two halves of T, so a T of 0x100000001L gives 0.
                    int compositeHash = Long.hashCode(composer.T);
                    u1.h_2 context = composer.l();
                    a2.q materialized = a2.a_2.c(background, composer);
                    z2.h_2.z0.getClass();
                    z2.f_2 constructor = z2.g_2.b;
                    // f0(), then k with the factory when composer.S is true or o0() otherwise,
                    // then the five slot writes; p(true) follows once the child has been emitted.
                    composer.f0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.o0();
                    }
                    k1.p_2.D(z2.g_2.f, box, composer);
                    k1.p_2.D(z2.g_2.e, context, composer);
                    Integer compositeHashRef = compositeHash;
                    k1.p_2.D(z2.g_2.g, compositeHashRef, composer);
                    k1.p_2.z(z2.g_2.h, composer);
                    k1.p_2.D(z2.g_2.d, materialized, composer);
                    a2.q size = j0.f2_2.l(modifier, 24);
                    g1.n7_2.a(size, h2.v.e, 0.0f, 0L, 0, 0.0f, composer, 54, 60);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            default:
                // This branch repeats kind 0's box setup up to the child, so any change to that
                // setup has to be made in both branches.
                fc.w_2 columnScope2 = (fc.w_2) scopeArg;
                fc.f_2 contentScope = (fc.f_2) stateArg;
                k1.g0_2 composer2 = (k1.g0_2) composerArg;
                int flags2 = ((Number) flagsArg).intValue();
                columnScope2.getClass();
                contentScope.getClass();
                if ((flags2 & 129) != 128 || !composer2.E()) {
                    a2.n_2 modifier2 = a2.n_2.a;
                    h2.r0_2 painter2 = h2.f0_2.b;
                    a2.q background2 = d0.o_2.h(modifier2, h2.v.b(0.5f, h2.v.b), painter2);
                    x2.r0_2 box2 = j0.p_2.d(a2.b_2.e, false);
                    int compositeHash2 = Long.hashCode(composer2.T);
                    u1.h_2 context2 = composer2.l();
                    a2.q materialized2 = a2.a_2.c(background2, composer2);
                    z2.h_2.z0.getClass();
                    z2.f_2 constructor2 = z2.g_2.b;
                    composer2.f0();
                    if (composer2.S) {
                        composer2.k(constructor2);
                    } else {
                        composer2.o0();
                    }
                    k1.p_2.D(z2.g_2.f, box2, composer2);
                    k1.p_2.D(z2.g_2.e, context2, composer2);
                    Integer compositeHashRef2 = compositeHash2;
                    k1.p_2.D(z2.g_2.g, compositeHashRef2, composer2);
                    k1.p_2.z(z2.g_2.h, composer2);
                    k1.p_2.D(z2.g_2.d, materialized2, composer2);
                    a2.q size2 = j0.f2_2.l(modifier2, 24);
                    // The icon is IconResolver.resolve(2131231064, 0, composer2), and Reload is
                    // passed as the second argument with fixed trailing arguments 3512 and 0.
                    g1.i5_2.a(IconResolver.resolve(2131231064, 0, composer2), "Reload", size2, h2.v.e, composer2, 3512, 0);
                    composer2.p(true);
                } else {
                    composer2.V();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
