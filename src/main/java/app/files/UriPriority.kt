package app.files

// The quality a video copy is asked for.
enum class UriPriority {
    LOW,
    MEDIUM,
    HIGH,
}
