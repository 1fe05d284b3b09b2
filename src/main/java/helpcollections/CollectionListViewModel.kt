package helpcollections

import collectionstate.CollectionListLoading
import errorstate.ErrorStateWithAction
import flows.ObservableState
import io.intercom.android.sdk.metrics.MetricTracker
import io.intercom.android.sdk.models.TeamPresence
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The help centre's collection screen: its state (loading, content or error), where it was opened
 * from (source), and what it may show besides the articles (team help, team presence).
 */
class CollectionListViewModel(
    @JvmField val api: HelpCenterApi,
    @JvmField val scope: CoroutineScope,
    @JvmField val metricTracker: MetricTracker,
    @JvmField val source: String,
    @JvmField val teamHelpEnabled: Boolean,
    private val teamPresenceVisible: Boolean,
    private val teamPresence: suspend () -> TeamPresence,
) {
    @JvmField
    val state = ObservableState(CollectionListLoading)

    /** The state the screen watches (the same state). */
    @JvmField
    val uiState = state

    @JvmField
    val genericError = ErrorStateWithAction(0, "Something went wrong", null, 0)

    @JvmField
    val notFoundError = ErrorStateWithAction(0, "This collection no longer exists", null, 0)

    /** Presence shows only where the user may reach the team and team help is on. */
    fun shouldShowTeamPresence(): Boolean = teamPresenceVisible && teamHelpEnabled

    /** Loads who of the team is around, with the caller's continuation. */
    fun loadTeamPresence(continuation: Continuation<Any?>): Any? =
        teamPresence.startCoroutineUninterceptedOrReturn(continuation)
}
