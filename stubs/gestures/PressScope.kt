// Stand-in for Compose foundation's press gesture scope (AAR-only): what a tap handler is told of a press, over the
// pointer scope it came from.
package gestures

import pointer.PointerScope

class PressScope(@JvmField val pointerScope: PointerScope)
