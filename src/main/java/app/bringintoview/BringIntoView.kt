package app.bringintoview

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.resume

/** A rectangle in the scrolled content's coordinates. */
data class Bounds(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    fun intersect(other: Bounds): Bounds =
        Bounds(maxOf(left, other.left), maxOf(top, other.top), minOf(right, other.right), minOf(bottom, other.bottom))

    fun contains(other: Bounds): Boolean =
        other.left >= left && other.top >= top && other.right <= right && other.bottom <= bottom

    fun translate(dx: Float, dy: Float): Bounds = Bounds(left + dx, top + dy, right + dx, bottom + dy)
}

/** A laid-out child's coordinates: its bounds, while it is attached. */
interface LayoutNodeCoordinates {
    val isAttached: Boolean

    fun bounds(): Bounds
}

/** Works out the bounds a child asks to show from its coordinates (null when none). */
fun interface BoundsCalculator {
    fun calculate(coordinates: LayoutNodeCoordinates): Bounds?
}

/** The bounds one bring-into-view call asks for, read again each time: null once the child is detached. */
class RequestedBounds(
    private val responder: BringIntoViewResponder,
    private val coordinates: LayoutNodeCoordinates,
    private val calculator: BoundsCalculator,
) : () -> Bounds? {
    override fun invoke(): Bounds? = if (coordinates.isAttached) calculator.calculate(coordinates) else null
}

/** A queued bring-into-view call: its bounds and the caller waiting for them to be shown. */
class ViewRequest(val currentBounds: () -> Bounds?, val continuation: CancellableContinuation<Unit>)

/** The queued requests, oldest first. */
class RequestVector {
    private val items = ArrayList<Any?>()
    val size: Int get() = items.size
    val content: Array<Any?> get() = items.toTypedArray()

    fun add(index: Int, item: Any?) {
        items.add(index, item)
    }

    fun remove(item: Any?): Boolean = items.remove(item)

    fun removeLast(): Any? = items.removeAt(items.size - 1)
}

class RequestQueue {
    val vector = RequestVector()
}

/**
 * The scrolling container's side of bring-into-view: its viewport, the queued requests, and the
 * scroll that shows them. The newest request is shown first; each caller resumes once its bounds
 * are in the viewport (or gone).
 */
class ContentNode(private val scope: CoroutineScope, var viewport: Bounds) {
    val requests = RequestQueue()
    var isAnimationRunning: Boolean = false
        private set

    fun isMaxVisible(bounds: Bounds): Boolean = viewport.contains(bounds)

    fun launchAnimation(startDelayMillis: Long) {
        isAnimationRunning = true
        scope.launch {
            try {
                delay(startDelayMillis)
                val vector = requests.vector
                while (vector.size > 0) {
                    val request = vector.removeLast() as ViewRequest
                    val bounds = request.currentBounds()
                    if (bounds != null && !viewport.contains(bounds)) {
                        val dx = if (bounds.left < viewport.left) bounds.left - viewport.left
                            else if (bounds.right > viewport.right) bounds.right - viewport.right else 0f
                        val dy = if (bounds.top < viewport.top) bounds.top - viewport.top
                            else if (bounds.bottom > viewport.bottom) bounds.bottom - viewport.bottom else 0f
                        viewport = viewport.translate(dx, dy)
                    }
                    if (request.continuation.isActive) {
                        request.continuation.resume(Unit)
                    }
                }
            } finally {
                isAnimationRunning = false
            }
        }
    }
}

/** A scrolling container that brings requested children into view. */
class BringIntoViewResponder(val contentNode: ContentNode)
