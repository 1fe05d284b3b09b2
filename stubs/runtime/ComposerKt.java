// Stand-in for Compose runtime's top-level functions under the name runtime.ComposerKt (AAR-only); each call is the
// k1.p_2 one of the same meaning.
package runtime;

import k1.g0_2;
import k1.p_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Each static call forwards to k1.p_2, casting the composer to k1.g0_2, so any other k1.Composer
 * throws ClassCastException. Several names share one target: changedFlags, updateChangedFlags and
 * updateFlags all call F; set, setNodeValue and D call D; and init, apply, applyCallback,
 * applyNodeUpdate, setNoValue and z all end in z.
 */
public final class ComposerKt {
    /** The empty-slot marker, as k1.j_2.a. */
    public static final EmptyMarker Empty = (EmptyMarker) k1.j_2.a;
    private ComposerKt() {
    }

    /** Runs content with one value provided to it (a composition local provider). */
    public static void provide(androidx.compose.runtime.ProvidedValue value, Object content, k1.Composer composer,
            int changed) {
        k1.p_2.a(value, content, (k1.g0_2) composer, changed);
    }

    public static int changedFlags(int flags) {
        return p_2.F(flags);
    }

    public static int updateChangedFlags(int flags) {
        return p_2.F(flags);
    }

    public static int updateFlags(int flags) {
        return p_2.F(flags);
    }

    public static void set(Function2 setter, Object value, k1.Composer composer) {
        p_2.D(setter, value, (g0_2) composer);
    }

    public static void setNodeValue(Function2 setter, Object value, k1.Composer composer) {
        p_2.D(setter, value, (g0_2) composer);
    }

    public static void D(Function2 setter, Object value, k1.Composer composer) {
        p_2.D(setter, value, (g0_2) composer);
    }

    public static void z(Object update, k1.Composer composer) {
        p_2.z(update, (g0_2) composer);
    }

    /** Runs a node update block, as init does. */
    public static void applyCallback(Object update, k1.Composer composer) {
        init(update, composer);
    }

    public static void init(Object update, k1.Composer composer) {
        p_2.z(update, (g0_2) composer);
    }

    public static void apply(Object update, k1.Composer composer) {
        p_2.z(update, (g0_2) composer);
    }

    public static void applyNodeUpdate(Object update, k1.Composer composer) {
        apply(update, composer);
    }

    public static void setNoValue(Object update, k1.Composer composer) {
        p_2.z(update, (g0_2) composer);
    }

    public static k1.h1_2 mutableStateOf(Object value) {
        return p_2.x(value);
    }

    public static k1.h1_2 stateOf(Object value) {
        return p_2.x(value);
    }

    public static k1.j2_2 derivedStateOf(Function0 calculation) {
        return p_2.r(calculation);
    }

    public static k1.y0_2 rememberUpdatedState(Object value, k1.Composer composer) {
        return p_2.B(value, (g0_2) composer);
    }

    public static void sideEffect(Function0 effect, k1.Composer composer) {
        p_2.j(effect, (g0_2) composer);
    }

    public static void launchedEffect(Object effect, Object key, k1.Composer composer) {
        p_2.f(effect, key, (g0_2) composer);
    }

    public static void launchedEffect(Object key1, Object key2, Object effect, k1.Composer composer) {
        p_2.g(key1, key2, effect, (g0_2) composer);
    }

    public static void disposableEffect(Object key, Object effect, k1.Composer composer) {
        p_2.c(key, effect, (g0_2) composer);
    }

    public static void disposableEffect(Object key1, Object key2, Object effect, k1.Composer composer) {
        p_2.d(key1, key2, effect, (g0_2) composer);
    }
}
