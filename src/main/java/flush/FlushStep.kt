package flush

import kotlinx.coroutines.CoroutineScope
import upload.EventUploader

/** A step run before an upload pass, picked by kind; kind 5 flushes the uploader's pending writes. */
class FlushStep(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            else -> (target as EventUploader).storage.flush()
        }
    }
}
