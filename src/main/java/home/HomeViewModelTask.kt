package home

import app.offer.HomeViewModel
import io.intercom.android.sdk.models.OpenToSpace
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The home screen's navigation tasks: kind 3 sends the messenger to the messages space, kind 4 to a conversation. */
class HomeViewModelTask(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.openedSpace.value = if (kind == 3) OpenToSpace.MESSAGES else OpenToSpace.CONVERSATION
    }
}
