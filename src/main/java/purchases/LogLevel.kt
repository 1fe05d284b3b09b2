package purchases

/** How much the purchases layer logs, from the most verbose; a line is logged at its level and any declared before it. */
enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }
