package lifecycle

import androidx.compose.runtime.DisposableEffectScope

/** A screen's disposable effect by kind (11: the conversation screen's, which has nothing to undo when it leaves). */
class LifecycleEffectCallback(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = (scope as DisposableEffectScope).onDispose { }
}
