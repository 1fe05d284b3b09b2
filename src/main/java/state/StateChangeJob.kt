package state

import android.util.Log
import app.events.CompositeEventHandler
import kotlinx.coroutines.CoroutineScope

/** Run when the consent or the account changed: records what changed for the new state. */
class StateChangeJob(
    private val consentChanged: Boolean,
    private val owner: CompositeEventHandler,
    private val state: SessionState,
    private val accountChanged: Boolean,
    private val previousJob: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (consentChanged) Log.d("SessionState", "consent is now ${state.consent}")
        if (accountChanged) Log.d("SessionState", "account is now ${state.account}")
    }
}
