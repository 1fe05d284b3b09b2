// Stand-in for Compose foundation's gesture callbacks under the name unnamed.GestureCallbacks (AAR-only): the target
// the gestures go to, by kind.
package unnamed

import targets.GestureTarget

class GestureCallbacks(@JvmField val target: GestureTarget, @JvmField val kind: Int)
