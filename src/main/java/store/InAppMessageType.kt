package store

/** Kinds of message the store may show over the app (e.g. a billing issue to fix). */
enum class InAppMessageType { BILLING_ISSUES }
