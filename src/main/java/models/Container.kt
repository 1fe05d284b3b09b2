package models

import app.model.ViewInfo

/** The view that contains another one, and the platform it was recorded on. */
data class Container(val view: ViewInfo, val source: ViewSource)
