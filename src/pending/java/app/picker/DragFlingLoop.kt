/*
 * Tracks a pan and zoom gesture across several pointers and reports it through callbacks. After
 * the first pointer arrives, each pass snapshots the pointers. Movement only accumulates until the
 * summed zoom or pan passes the touch slop. After that, each event's pan and zoom go to onDelta
 * while more than one pointer is pressed or shouldStop agrees. If no transform started and nothing
 * is pressed, it waits briefly for a press and hands that press's offset to onFling.
 */
package app.picker

import app.gestures.PointerAwaiter
import app.gestures.TextAppender
import app.geometry.Offset
import app.util5.ScrollHelper
import app.touch.DispatcherType
import app.touch.ItemData
import app.touch.ItemMetrics
import app.touch.TouchScope
import kotlin.math.abs

class DragFlingLoop(
    private val shouldStop: DragState,
    private val onDelta: DeltaCallback,
    private val onFling: FlingCallback,
) {
    suspend operator fun invoke(scope: TouchScope) {
        val threshold: Float = scope.config.touchSlop
        // phase multiplies the per-event scale factors and floatPart sums the pan, both only until
        // flag turns true, and flag is never reset during a call.
        var phase: Float = 1.0f
        var floatPart: Long = 0L
        var flag: Boolean = false
        PointerAwaiter.awaitItem(scope)
        while (true) {
            val frame = scope.snapshot(DispatcherType.Main)
            val list: List<ItemData> = frame.items
            // A released pointer skips all transform work, and control then falls through to the
            // return.
            val anyUp: Boolean = list.any { it.isReleased }
            if (!anyUp) {
                val scaleNow = TextAppender.span(frame, primary = true)
                val scaleDelta = TextAppender.span(frame, primary = false)
                // This is the primary span over the other span, so spans 120 and 100 give 1.2. A
                // zero on either side gives 1, which means no zoom and no division by zero.
                val scale: Float = if (scaleNow == 0.0f || scaleDelta == 0.0f) 1.0f else scaleNow / scaleDelta
                val offset: Long = TextAppender.position(frame, primary = true)
                // Packed unspecified offset: no pan for this event.
                val drag: Long =
                    if (Offset.equalsPacked(offset, 0x7FC000007FC00000L)) {
                        0L
                    } else {
                        Offset.minusPacked(offset, TextAppender.position(frame, primary = false))
                    }
                if (!flag) {
                    phase *= scale
                    floatPart = Offset.plusPacked(floatPart, drag)
                    val spanDelta: Float = TextAppender.span(frame, primary = false)
                    // This turns the accumulated zoom into a distance in span units so it can be
                    // compared with the slop: phase 1.1 with span 200 gives 20.
                    val normalizedScale: Float = abs(1 - phase) * spanDelta
                    val distance: Float = Offset.distancePacked(floatPart)
                    if (normalizedScale > threshold || distance > threshold) {
                        flag = true
                    }
                }
                if (flag) {
                    val activeCount: Int = list.count { it.pressed }
                    // Deltas are reported only with two or more pressed pointers or when
                    // shouldStop returns true.
                    if (activeCount > 1 || shouldStop.invoke()) {
                        val pivotComponent: Long = TextAppender.position(frame, primary = true)
                        // The report is skipped when nothing changed, meaning scale is exactly 1
                        // and pan is zero.
                        if (scale != 1.0f || !Offset.equalsPacked(drag, 0L)) {
                            onDelta.invoke(Offset(pivotComponent), Offset(drag), scale)
                        }
                        for (item in list) {
                            // release is called only on items whose secondary offset is non-zero.
                            // Items that did not move are left alone.
                            if (!Offset.equalsPacked(ItemMetrics.offsetOf(item, primary = false), other = 0L)) {
                                item.release()
                            }
                        }
                    }
                }
            }
            val currentActive: Boolean = list.any { it.pressed }
            // The loop repeats only while no pointer is released and at least one is still
            // pressed.
            if (!anyUp && currentActive) {
                continue
            }
            // No transform started: wait within the timeout for a press and report its position.
            if (!anyUp && !flag) {
                val fling: Offset? =
                    scope.awaitWithin(scope.config.timeoutMillis) {
                        val p: ItemData = PointerAwaiter.awaitItem(this)
                        if (ScrollHelper.checkThreshold(this, p.position, threshold)) {
                            Offset(p.offset)
                        } else {
                            null
                        }
                    }
                if (fling != null) {
                    onFling.invoke(fling)
                }
            }
            // Every pass that reaches here ends the call, so the continue above is the only way
            // the loop repeats.
            return
        }
    }
}
