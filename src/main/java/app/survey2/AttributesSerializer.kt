package app.survey2

import app.util5.AuthResponseMapper
import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.survey.model.SurveyData
import util.TextResource

/**
 * Survey screen state showing one step: its blocks, its questions with their answers, the button
 * label, the onward links, the colours and the top bar.
 */
data class AttributesSerializer(
    val step: SurveyData.Step,
    val mediaItems: List<Block.Builder>,
    val ticketContents: List<TicketContent>,
    val cta: TextResource,
    val actions: List<SurveyAction>,
    val uiColors: SummaryRenderer,
    val header: AuthResponseMapper,
) : ScreenStateHolder() {
    override fun getHeader(): SummaryRenderer = uiColors

    override fun getTryAgain(): AuthResponseMapper = header
}
