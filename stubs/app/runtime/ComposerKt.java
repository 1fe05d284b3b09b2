// Stand-in for Compose runtime's top-level functions under the name app.runtime.ComposerKt (AAR-only); each call is
// the k1.p_2 one of the same meaning.
package app.runtime;

import k1.g0_2;
import k1.p_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposerKt {
    private ComposerKt() {
    }

    public static int changedFlags(int flags) {
        return p_2.F(flags);
    }

    public static int updateChangedFlags(int flags) {
        return p_2.F(flags);
    }

    public static void set(Function2 setter, Object value, k1.Composer composer) {
        p_2.D(setter, value, (g0_2) composer);
    }

    public static void setNodeProperty(Function2 setter, Object value, k1.Composer composer) {
        p_2.D(setter, value, (g0_2) composer);
    }

    public static void perform(Object update, k1.Composer composer) {
        p_2.z(update, (g0_2) composer);
    }

    public static void apply(Object update, k1.Composer composer) {
        p_2.z(update, (g0_2) composer);
    }

    public static k1.h1_2 mutableStateOf(Object value) {
        return p_2.x(value);
    }

    public static void setKeyHash(k1.Composer composer, int keyHash, Function2 setter) {
        setNodeProperty(setter, keyHash, composer);
    }

    public static void runNodeSetter(Function2 setter, k1.Composer composer) {
        apply(setter, composer);
    }

    public static k1.j2_2 derivedState(Function0 calculation) {
        return p_2.r(calculation);
    }

    /** A state whose value is the calculation's result, worked out again at each read; policy is not used. */
    public static DerivedState derivedState(Function0 calculation, Object policy) {
        return calculation::invoke;
    }

    /** A state that always holds the latest value passed (rememberUpdatedState). */
    public static k1.y0_2 rememberState(Object value, k1.Composer composer) {
        return runtime.ComposerKt.rememberUpdatedState(value, composer);
    }

    /** The composition's coroutine scope (rememberCoroutineScope): work launched in it runs on the main thread. */
    public static kotlinx.coroutines.CoroutineScope remember(k1.Composer composer) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain());
    }

    /** rememberCoroutineScope's scope: here one that runs its coroutines at once (as k1.p_2.p). */
    public static kotlinx.coroutines.CoroutineScope createCoroutineScope(k1.Composer composer) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getUnconfined());
    }
}
