package f00

import app.survey2.SurveyInput

// A list screen with nothing to list: b the message it shows instead (the messages screen's when the user has no
// conversations).
class f_2(@JvmField val b: az.p_2) : SurveyInput()
