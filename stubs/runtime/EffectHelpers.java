// Stand-in for Compose runtime's effect and state-collecting calls under the name runtime.EffectHelpers (AAR-only):
// each is the k1.p_2 call of the same meaning; a flow's state is its current value (a state flow's) or null.
package runtime;

import kotlin.jvm.functions.Function2;

public final class EffectHelpers {
    private EffectHelpers() {
    }

    public static void launchedEffect(Function2 effect, Object key, Composer composer) {
        k1.p_2.f(effect, key, (k1.g0_2) composer);
    }

    public static k1.h1_2 collectAsState(kotlinx.coroutines.flow.Flow flow, Composer composer, int changed) {
        Object value = flow instanceof kotlinx.coroutines.flow.StateFlow ? ((kotlinx.coroutines.flow.StateFlow) flow).getValue() : null;
        return k1.p_2.x(value);
    }
}
