package rz

import io.intercom.android.sdk.metrics.MetricTracker
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

// The help centre's collections screen model: what its screen and its loading steps (app.dispatch2's
// CoroutineTaskContinuation) share. b the API, d the metrics, e where the screen was opened from, j its state (k as
// read), p its one-off effects (opening a collection; the last one is kept until its screen, drawn once the list's
// answer came, takes it), t and u the general and not-found error states, r whether the
// list left some collections out; I whether the team's presence banner shows, H loads it. The help centre's view model
// (app.helpcenter.HelpCenterViewModel) is one.
open class f_2 @JvmOverloads constructor(
    @JvmField val b: CollectionsApi = NO_COLLECTIONS,
    @JvmField val d: MetricTracker = MetricTracker(),
    @JvmField val e: String = "",
    @JvmField val teamHelpEnabled: Boolean = false,
    private val teamPresenceVisible: Boolean = false,
    private val teamPresence: (suspend () -> Any?)? = null,
) : androidx.lifecycle.d1_2() {
    /** The API the list loads from: resumes with the result of the fetch (a result.Result). */
    fun interface CollectionsApi {
        fun fetchCollections(headers: Map<String, String>, continuation: Continuation<Any?>): Any?
    }

    @JvmField
    val j = MutableStateFlow<Any?>(null)

    @JvmField
    val k: StateFlow<Any?> = j.asStateFlow()

    @JvmField
    val p = MutableSharedFlow<Any?>(replay = 1)

    @JvmField
    val t = az.p_2("Something went wrong", null)

    @JvmField
    val u = az.p_2("This collection no longer exists", null)

    @JvmField
    var r = false

    fun I(): Boolean = teamPresenceVisible && teamHelpEnabled && teamPresence != null

    fun H(continuation: Continuation<Any?>): Any? = teamPresence!!.startCoroutineUninterceptedOrReturn(continuation)

    companion object {
        /** An API that has no collections. */
        @JvmField
        val NO_COLLECTIONS = CollectionsApi { _, _ -> result.Success(emptyList<Any?>()) }
    }
}
