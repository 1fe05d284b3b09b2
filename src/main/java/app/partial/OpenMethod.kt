package app.partial

/** How a paywall opens a web page: inside the app or in the user's browser. */
enum class OpenMethod {
    IN_APP_BROWSER,
    EXTERNAL_BROWSER,
}
