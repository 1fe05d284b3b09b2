package app.logging.model

/** Which period of a subscription a purchase is in. */
enum class OfferPeriodType { NORMAL, TRIAL, INTRO, PREPAID }
