/*
 * Runs a suspend loop that reads event snapshots from a j0_2 scope and keeps selected and previous
 * on the tracked change. When isPointerUp reports the tracked change, selection moves to the first
 * change whose d flag is set, or tracking ends if there is none. The three Ref holders are shared
 * with the caller, which sees their final values once invoke returns. A snapshot whose c equals 2
 * also sets changed.
 */
package app.coroutine3

import kotlin.jvm.internal.Ref
import u2.j0_2
import u2.k_2
import u2.s_2
import u2.t_2

/**
 * Follows a tracked pointer across events until tracking ends.
 *
 * @param changed 收到类型为 2 的事件时被置为 true。
 * @param selected 当前跟踪的指针变化。
 * @param previous 最近一次与跟踪指针匹配的变化。
 */
internal class TrackSelectionCollector(private val changed: Ref.BooleanRef,
                                      private val selected: Ref.ObjectRef<t_2>,
                                      private val previous: Ref.ObjectRef<t_2?>) {

    /**
     * Reads events until tracking ends.
     *
     * @param channel 提供指针事件的作用域。
     */
    suspend operator fun invoke(channel: j0_2) {
        // Each exit check only sets this flag; the rest of the pass still runs, so selection is
        // updated from the same snapshot before the loop stops.
        var finished = false
        while (!finished) {
            // Only this snapshot drives selection changes; the Final pass is read just for an exit
            // check.
            val currentSnapshot = channel.b(k_2.Main)

            if (currentSnapshot.a.all { s_2.d(it) }) {
                finished = true
            }

            if (currentSnapshot.a.any { it.b() || s_2.f(it, channel.f.y, channel.c()) }) {
                finished = true
            }

            val scrolling = currentSnapshot.c == 2

            if (scrolling) {
                changed.element = true
                finished = true
            }

            // 最终扫描，只处理但不改选择状态
            val groups = channel.b(k_2.Final)
            if (groups.a.any { it.b() }) {
                finished = true
            }

            // 跟踪的指针已抬起
            if (isPointerUp(currentSnapshot, selected.element.a)) {
                val picked = currentSnapshot.a.firstOrNull { it.d }
                if (picked == null) {
                    finished = true
                    // continue re-tests the loop condition, now false, so the loop ends without
                    // changing selected or previous.
                    continue
                }
                // 切换到仍按下的指针
                selected.element = picked
                previous.element = picked
            } else {
                // 记录与跟踪指针同 id 的变化
                previous.element = currentSnapshot.a.firstOrNull { s_2.e(it.a, selected.element.a) }
            }
        }
    }

}
