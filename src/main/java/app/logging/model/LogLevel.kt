package app.logging.model

// Log levels from the most to the least verbose.
enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }
