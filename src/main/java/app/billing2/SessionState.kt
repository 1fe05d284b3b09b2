package app.billing2

/** The kind of page load whose state ServiceHelper keeps: by ordinal, its first, second and third slot. */
enum class SessionState {
    REFRESH,
    PREPEND,
    APPEND,
}
