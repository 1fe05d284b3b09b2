package headers

/**
 * Collects the headers of an RTSP request, in order, a name may repeat. The user agent, CSeq and (when there is a
 * session) Session headers come first.
 */
class HeaderBuilder(userAgent: String, sessionId: String?, cseq: Int) {
    @JvmField
    val headers = LinkedHashMap<String, MutableList<String>>()

    init {
        add("User-Agent", userAgent)
        add("CSeq", cseq.toString())
        if (sessionId != null) {
            add("Session", sessionId)
        }
    }

    fun add(name: String, value: String): HeaderBuilder {
        headers.getOrPut(name) { ArrayList() }.add(value)
        return this
    }
}
