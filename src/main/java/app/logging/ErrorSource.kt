package app.logging

/** What a purchases log line is about; LogRouter logs each at its level. */
enum class ErrorSource {
    DEBUG,
    DEV_TEAM,
    RENDERER,
    NETWORK_MONITORING,
    USER,
    PURCHASE,
    ERROR,
    VALIDATION,
    DATA,
    PERMISSION,
    GOOGLE_ERROR,
    AMAZON_ERROR,
    WARNING,
    CACHE,
    BILLING,
    FLAG_CENTER,
    INFO,
    CONSENT;

    /** The tags a log line about this source starts with. */
    fun tags(): List<String> = listOf("[$name]")
}
