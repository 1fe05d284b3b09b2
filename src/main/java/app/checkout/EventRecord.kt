package app.checkout

/** What a paywall component's action leads to (a web page, another screen, nothing). */
interface EventRecord
