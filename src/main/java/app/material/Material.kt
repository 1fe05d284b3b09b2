package app.material

import androidx.compose.foundation.MutatePriority
import app.blobs.BlobFetcher
import kotlinx.coroutines.CoroutineScope

/** Shows and dismisses a tooltip; show claims it with a priority, a lower one never replaces a higher one. */
class TooltipController {
    private var visible = false
    private var priority: MutatePriority? = null

    suspend fun show(priority: MutatePriority) {
        val current = this.priority
        if (visible && current != null && current > priority) {
            return
        }
        this.priority = priority
        visible = true
    }

    fun dismiss() {
        visible = false
        priority = null
    }

    fun isVisible(): Boolean = visible
}

/** Fetches one blob key; true when the fetch stored the blob. */
class PrefetchJob(
    private val fetcher: BlobFetcher,
    private val key: String,
    private val continuation: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = fetcher.fetch(key)
}
