package pipeline

import utilities.RemovalReason
import java.io.File

/** Told when a batch file is closed and when it is deleted. */
interface BatchEventsListener {
    fun onBatchClosed(batchFile: File, info: BatchInfo)

    fun onBatchDeleted(batchFile: File, reason: RemovalReason, pendingBatches: Int)
}
