package repository

import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Blobs kept as files under root, one folder per store; a fetch reads one on dispatcher. */
class BlobRepository(
    @JvmField val root: File,
    @JvmField val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    /** The bytes stored under key in the request's store; FileNotFoundException when there are none. */
    suspend fun fetch(request: BlobRequest, key: String): ByteArray = withContext(dispatcher) {
        val file = File(File(root, request.store), key)
        if (!file.isFile) throw FileNotFoundException("No blob '$key' in ${request.store}")
        file.readBytes()
    }
}
