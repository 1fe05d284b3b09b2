package app.support

import app.survey2.SummaryRenderer
import io.intercom.android.sdk.survey.model.SurveyCustomization
import util.SummaryMapper

/** The colours a form built from survey questions is drawn in (as util.SummaryMapper gives them). */
object SurveyStyling {
    @JvmStatic
    fun style(customization: SurveyCustomization): SummaryRenderer = SummaryMapper.toSummary(customization)
}
