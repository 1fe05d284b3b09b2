// Stand-in for Compose foundation's tap gesture body (AAR-only): keeps the scope, press scope and the tap, double tap,
// long press and press handlers; with no pointer input, no gesture reaches it.
package gestures

import kotlinx.coroutines.CoroutineScope

class TapGestureTask(
    @JvmField val scope: CoroutineScope,
    @JvmField val pressScope: PressScope,
    @JvmField val onDoubleTap: Function1<Any?, Any?>?,
    @JvmField val onLongPress: Function1<Any?, Any?>?,
    @JvmField val onPress: Function3<Any?, Any?, Any?, Any?>,
    @JvmField val onTap: Function1<Any?, Any?>?,
    @JvmField val continuation: Any?,
)
