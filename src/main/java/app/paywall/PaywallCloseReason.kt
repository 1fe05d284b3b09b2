package app.paywall

/** Why a paywall closed. */
enum class PaywallCloseReason {
    CLOSE,
    NAVIGATED_BACK,
}
