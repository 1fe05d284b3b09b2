package app.analytics

/** Whether analytics events are written at all; on until the app turns it off. */
object AnalyticsGate {
    @Volatile
    private var enabled = true

    @JvmStatic
    fun isEnabled(): Boolean = enabled

    @JvmStatic
    fun setEnabled(value: Boolean) {
        enabled = value
    }
}
