package app.logging.model

/** The kind of period a subscription is in. */
enum class PeriodType { NORMAL, INTRO, TRIAL, PREPAID, UNKNOWN }
