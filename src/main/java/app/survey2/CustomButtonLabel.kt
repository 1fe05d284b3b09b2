package app.survey2

import util.TextResource

/** A survey button's label as the survey gives it (its custom button text). */
data class CustomButtonLabel(@JvmField val text: String) : TextResource()
