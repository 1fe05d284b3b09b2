package upload

import batching.BatchReader
import clock.TimeSource
import files.FileStore
import resolve.Resolver
import sending.Uploader
import shared.UploadScheduling
import transport.UploadOptions
import java.util.concurrent.ScheduledThreadPoolExecutor

/**
 * One upload pass for a feature: sends the oldest waiting batch, deletes it once accepted (a refused one stays for
 * the next pass), then schedules the next pass after config's delay. code names the feature; lastRunAt is the time
 * of the last pass.
 */
class UploadRunnable(
    @JvmField val code: Int,
    @JvmField val options: UploadOptions,
    @JvmField val fileStore: FileStore,
    @JvmField val name: String,
    @JvmField val executor: ScheduledThreadPoolExecutor?,
    @JvmField val resolver: Resolver?,
    @JvmField val timeSource: TimeSource,
    @JvmField val config: UploadConfig,
    @JvmField val batchReader: BatchReader,
    @JvmField val uploader: Uploader,
) : Runnable {
    @JvmField
    var lastRunAt = 0L

    override fun run() {
        lastRunAt = timeSource.now()
        val batch = batchReader.readBatch()
        if (batch != null && uploader.upload(options, batch.second)) {
            fileStore.delete(batch.first)
        }
        if (executor != null) {
            UploadScheduling.schedule(executor, "$name: data upload", UploadOptions(options.endpoint, config.delayMs), this)
        }
    }
}
