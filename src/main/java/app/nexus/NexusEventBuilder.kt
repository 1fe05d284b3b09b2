package app.nexus

import payload.EventPayload

/**
 * A realtime (nexus) event to send: its type (as io.intercom.android.nexus.d_2 numbers them), its
 * data, the topics it goes to and the user sending it. The payload carries the data's fields, then
 * "topics" and "userId".
 */
class NexusEventBuilder(@JvmField val type: Int) {
    @JvmField
    var data: Map<String, Any> = emptyMap()

    @JvmField
    var topics: List<String> = emptyList()

    @JvmField
    var userId: String = ""

    fun toPayload(): EventPayload {
        val payload = EventPayload()
        payload.putAll(data)
        payload["topics"] = org.json.JSONArray(topics)
        payload["userId"] = userId
        return payload
    }
}
