package app.coroutine3

/** A drag delta: x and y packed as two floats in one long (x high), and whether the axis is reversed. */
class Delta(val packed: Long, val reversed: Boolean = false)

/** The axis a drag is read along. */
class Track(val orientation: Orientation)

/** What a drag's change is handed to: kind 0 a Callback, other kinds a reflect.Scroller. */
class Gesture(val kind: Int, val payload: Any?)

/** Told each change along the drag's axis, in pixels. */
class Callback(val onChange: (Float) -> Unit)

/** The axis a scroll state drags along. */
class DragState(val orientation: Orientation)

/** Scrolls by an offset (packed like Delta) from a source (1 a drag). */
fun interface ScrollHandler {
    fun scroll(source: Int, delta: Long)
}

/** The velocity a fling has left to hand on, in pixels per second. */
class Fling(var velocity: Float)
