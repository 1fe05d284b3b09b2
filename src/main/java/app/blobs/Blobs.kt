package app.blobs

import java.util.concurrent.ConcurrentHashMap

/** Fetches one blob by key and stores it; true when it was stored. */
fun interface BlobFetcher {
    suspend fun fetch(key: String): Boolean
}

/** A topic of the purchases layer's remote content, by name. */
data class TopicKey(val name: String)

/** A blob a topic refers to; pending until its bytes are fetched. */
data class BlobEntry(val blobKey: String?, val isPending: Boolean)

/** The committed version of a topic: its blobs by name. */
data class CommittedTopic(val version: String, val blobs: Map<String, BlobEntry>)

/**
 * Keeps each topic's committed version. fetchTopic reads a topic from source for the user given
 * and commits it; blobFetcher fetches the blobs topics refer to.
 */
class TopicStore(
    val blobFetcher: BlobFetcher,
    private val source: suspend (TopicKey, String) -> CommittedTopic?,
) {
    private val committed = ConcurrentHashMap<String, CommittedTopic>()

    fun commit(topic: TopicKey, value: CommittedTopic) {
        committed[topic.name] = value
    }

    companion object {
        @JvmStatic
        fun readCommitted(store: TopicStore, topic: TopicKey): CommittedTopic? = store.committed[topic.name]

        /** Fetches the topic and commits it; the committed version stays when nothing comes back. */
        @JvmStatic
        suspend fun fetchTopic(store: TopicStore, topic: TopicKey, userId: String): CommittedTopic? {
            val fetched = store.source(topic, userId) ?: return readCommitted(store, topic)
            store.commit(topic, fetched)
            return fetched
        }
    }
}
