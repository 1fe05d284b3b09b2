package cz

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collectors by kind (2, 4 and 8 hand on a flow's values to what first and second hold). Kind 9 keeps the presses
 * still held in first (a list) and marks the node in second (an ExpandableState) expanded while one is. Kind 21
 * follows a predictive back: first (a state) is set true, second (a float state) takes each event's progress. The first
 * commit gives no body for the other kinds, so they fail loudly when they run.
 */
class v(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 21) {
            // A predictive back in progress: marks it so and follows the gesture's progress.
            @Suppress("UNCHECKED_CAST")
            (first as k1.y0_2<Any?>).setValue(true)
            (second as k1.d1_2).i((value as androidx.activity.BackEventCompat).progress)
            return
        }
        if (kind == 9) {
            @Suppress("UNCHECKED_CAST")
            val presses = first as MutableList<Any?>
            when (value) {
                is h0.k_2 -> presses.add(value)
                is h0.l_2 -> presses.remove(value.a)
                is h0.j_2 -> presses.remove(value.a)
            }
            (second as app.ui4.ExpandableState).isExpanded = presses.isNotEmpty()
            return
        }
        throw IllegalStateException("Collector kind $kind has no body here")
    }
}
