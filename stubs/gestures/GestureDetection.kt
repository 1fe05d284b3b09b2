// Stand-in for Compose foundation's detectTapGestures under the name gestures.GestureDetection (AAR-only): no pointer
// events arrive here, so detection ends at once.
package gestures

import pointer.PointerScope
import unnamed.GestureCallbacks

object GestureDetection {
    @JvmStatic
    suspend fun detect(scope: PointerScope, callbacks: GestureCallbacks) {
    }
}
