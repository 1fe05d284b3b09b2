package app.plugin.callback

/** Turns RTSP messages into their text lines. */
object RtspMessages {
    @JvmField
    val METHODS = arrayOf(
        "", "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE", "PLAY", "PLAY_NOTIFY", "RECORD", "REDIRECT",
        "SETUP", "SET_PARAMETER", "TEARDOWN",
    )

    /** The request line, one line per header value, a blank line, then the body when there is one. */
    @JvmStatic
    fun serializeRequest(request: RtspRequest): List<String> {
        val lines = ArrayList<String>()
        lines.add(METHODS[request.method] + " " + request.uri + " RTSP/1.0")
        for ((name, values) in request.headers.entries.map) {
            for (value in values) {
                lines.add(name + ": " + value)
            }
        }
        lines.add("")
        if (request.body.isNotEmpty()) {
            lines.add(request.body)
        }
        return lines
    }
}
