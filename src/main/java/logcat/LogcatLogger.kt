package logcat

/** A logger writing to logcat under its tag. */
class LogcatLogger(val tag: String)
