package w00

import android.app.Activity
import io.intercom.android.sdk.models.Part

// The post screen's bars: made with the post first it is the top bar (who sent the post), with the activity first
// the bottom bar (a close action that finishes the screen).
class b_2 private constructor(private val part: Part?, private val activity: Activity, private val top: Boolean) :
    (Any?, Any?) -> Any? {
    constructor(part: Part?, activity: Activity) : this(part, activity, true)
    constructor(activity: Activity, part: Part?) : this(part, activity, false)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as k1.g0_2
        if (top) {
            val name = part?.participant?.name ?: ""
            g1.w9_2.d(name, null, 0L, 0L, null, 0L, null, 0L, 0, true, 1, 1, null, null, c, 0, 0, 0)
        } else {
            val close = androidx.compose.foundation.b_2.d(a2.n_2.a, true, null, { activity.finish() }, 6)
            g1.w9_2.d("Close", close, 0L, 0L, null, 0L, null, 0L, 0, true, 1, 1, null, null, c, 0, 0, 0)
        }
        return Unit
    }
}
