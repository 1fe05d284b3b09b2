package app.partial

/** A web view component's properties: whether it is enabled (null: not set). */
data class WebViewConfig(val enabled: Boolean? = null)
