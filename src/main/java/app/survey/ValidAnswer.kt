package app.survey

import app.survey2.SurveyInput

/** Check result of a question whose answer may be sent. */
object ValidAnswer : SurveyInput()

/** Check result of a question whose answer may not be sent; messageRes tells why. */
class InvalidAnswer(@JvmField val messageRes: Int) : SurveyInput()
