/*
 * Unboxes the int argument but ignores it. Each call creates a new j0_2 between composer.b0 and
 * composer.p(false), so no instance is shared across calls.
 */
package app.conversation3;

import j0.j0_2;

import k1.g0_2;

import kotlin.jvm.functions.Function2;

/**
 * Composable factory lambda that returns a new j0_2 created with 0.
 */
public final class EmptyStateLambda implements Function2 {
    public static final EmptyStateLambda INSTANCE = new EmptyStateLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g0_2 composer = (g0_2) obj;
        ((Number) obj2).intValue();
        composer.b0(-1287776631);
        j0_2 result = new j0_2(0);
        composer.p(false);
        return result;
    }
}
