// Stand-in for the crash reporter's session metadata writer under the name persist.MetadataWriter (Firebase
// Crashlytics, AAR-only): the last values and keys written for each session id, kept in memory (no session files here).
package persist

class MetadataWriter {
    private val values = java.util.concurrent.ConcurrentHashMap<String, String>()
    private val maps = java.util.concurrent.ConcurrentHashMap<String, Map<*, *>>()

    /** Writes the session's value (e.g. its user id); null removes it. */
    fun writeValue(sessionId: String, value: String?) {
        if (value == null) values.remove(sessionId) else values[sessionId] = value
    }

    /** Writes the session's keys (a copy the caller no longer changes); scope tells which set of keys it is. */
    fun writeMap(sessionId: String, map: Map<*, *>, scope: Any?) {
        maps[sessionId] = map
    }
}
