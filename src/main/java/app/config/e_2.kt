package app.config

import androidx.compose.runtime.DisposableEffectScope

/** Disposable effects by kind: kind 0 sends the overlay holder back to its default content when it leaves. */
class e_2(@JvmField val target: Any?, @JvmField val kind: Int) : (DisposableEffectScope) -> Any? {
    override fun invoke(scope: DisposableEffectScope): Any? = when (kind) {
        0 -> object : k1.y_2 {
            override fun dispose() {
                (target as a1.d_2).a()
            }
        }
        else -> throw IllegalStateException("Unknown effect kind $kind")
    }
}
