package app.util5

import app.bridge2.MessageRouter
import app.logging.model.PurchasesHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URI
import java.net.URL

/** Paywall video files kept on disk, one file per address, named by the address's hash. */
class FileCache(private val dir: File) {
    fun fileFor(url: URL): File = File(dir, Integer.toHexString(url.toString().hashCode()) + "-" + File(url.path).name)

    /** The cached copy of the address as a file URI, or null when there is none yet. */
    fun findCachedFileOrPackageAsset(url: URL, checksum: PurchasesHolder?): URI? =
        fileFor(url).takeIf { it.isFile && it.length() > 0 }?.toURI()

    /** Copies the address's content into the cache, unless a copy is there already. */
    fun store(url: URL): File {
        val target = fileFor(url)
        if (target.isFile && target.length() > 0) return target
        dir.mkdirs()
        val part = File(dir, target.name + ".part")
        url.openStream().use { input -> part.outputStream().use { input.copyTo(it) } }
        if (!part.renameTo(target)) part.delete()
        return target
    }
}

/** The router's video file cache; set by whoever sets the router up, else made in the temp folder on first use. */
val MessageRouter.fileCache: FileCache
    get() = (cache as? FileCache)
        ?: FileCache(File(System.getProperty("java.io.tmpdir"), "paywall_videos")).also { cache = it }

/** Downloads the video into the cache off the main thread. */
suspend fun MessageRouter.cacheFile(url: URL, checksum: PurchasesHolder) {
    withContext(Dispatchers.IO) { fileCache.store(url) }
}
