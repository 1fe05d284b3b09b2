// Stand-in for Compose UI's MotionDurationScale key under the name app.coroutine.FramePolicy (AAR-only).
package app.coroutine

import kotlin.coroutines.CoroutineContext

class FramePolicy : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = Key

    object Key : CoroutineContext.Key<FramePolicy>

    companion object {
        @JvmField
        val key: CoroutineContext.Key<FramePolicy> = Key
    }
}
