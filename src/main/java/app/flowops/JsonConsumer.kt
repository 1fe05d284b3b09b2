package app.flowops

import app.survey2.CtaButtonType
import app.survey2.SurveyClosed
import app.survey2.SurveyViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Survey view-model work run in its scope, by kind. Kind 7: the survey is dismissed from source:
 * the dismissal is tracked, then SurveyClosed is sent to the screen.
 */
class JsonConsumer(
    private val viewModel: SurveyViewModel,
    private val source: CtaButtonType,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            7 -> {
                viewModel.trackDismissal(source)
                viewModel.events.emit(SurveyClosed)
            }
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}
