package app.logtags

import purchases.LogLevel

/** Builds a log tag: the prefix given followed by the level's name. */
object LogTags {
    fun withLevel(level: LogLevel, prefix: StringBuilder): String = prefix.append(level.name).toString()
}
