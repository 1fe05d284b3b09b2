package app.ui

/** Texts a screen shows, each with its built-in English text. */
enum class StringKey(@JvmField val defaultText: String) {
    VIRTUAL_CURRENCY_BALANCES_SCREEN_HEADER("Balances"),
    NO_VIRTUAL_CURRENCY_BALANCES_FOUND("No virtual currency balances found"),
    NO_THANKS("No thanks"),
    CONTACT_SUPPORT("Contact support"),
    DISMISS("Dismiss"),
    DONE("Done"),
}
