package bridge

import android.util.Log
import paywall.FontSpec
import java.io.File
import java.net.URL
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Downloads paywall fonts into [directory], one file per family ("Family.ttf"), on its own
 * thread. A font already there is not fetched again; a failed download leaves no file.
 */
class FontDownloader(
    private val directory: File,
    private val executor: Executor = Executors.newSingleThreadExecutor(),
) {
    fun fileFor(spec: FontSpec): File =
        File(directory, if (spec.family.endsWith(".ttf")) spec.family else spec.family + ".ttf")

    fun download(spec: FontSpec) {
        val target = fileFor(spec)
        if (target.exists()) {
            return
        }
        executor.execute {
            try {
                directory.mkdirs()
                val partial = File(target.path + ".part")
                URL(spec.url).openStream().use { input -> partial.outputStream().use { input.copyTo(it) } }
                partial.renameTo(target)
            } catch (e: Exception) {
                Log.e("FontDownloader", "Font download failed for " + spec.family, e)
            }
        }
    }
}
