package app.logging

/** What a log line is about; its symbols prefix the line, joined without separators. */
enum class LogCategory(private vararg val marks: String) {
    DEBUG("[debug]"),
    WARNING("[warning]"),
    GOOGLE_WARNING("[google]", "[warning]"),
    MAINTAINER("[maintainer]"),
    ;

    fun symbols(): List<String> = marks.toList()
}
