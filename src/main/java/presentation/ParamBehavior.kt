package presentation

/** Whether a web checkout URL gets the paywall's parameters appended or is opened as given. */
enum class ParamBehavior {
    APPEND,
    IGNORE,
}
