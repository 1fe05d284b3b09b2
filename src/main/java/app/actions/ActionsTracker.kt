/*
 * Answers three method-channel calls with a size in megabytes read through StatFs, and any other
 * method with notImplemented.
 */
package app.actions

import android.os.Environment
import android.os.StatFs
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * The "disk_space_plus" channel's handler: free and total space of the data directory, and the
 * free space under a given "path", in megabytes.
 */
class ActionsTracker : MethodChannel.MethodCallHandler {
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "getFreeDiskSpace" -> result.success(megabytes(Environment.getDataDirectory().path, true))
            "getTotalDiskSpace" -> result.success(megabytes(Environment.getDataDirectory().path, false))
            "getFreeDiskSpaceForPath" -> {
                // A missing or null path reports INVALID_ARGUMENTS instead of reaching StatFs.
                val path = call.argument<String>("path")
                if (path == null) result.error("INVALID_ARGUMENTS", "Missing required argument 'path'", null)
                else result.success(megabytes(path, true))
            }
            else -> result.notImplemented()
        }
    }

    private fun megabytes(path: String, free: Boolean): Double {
        val stat = StatFs(path)
        // Free space counts the blocks available to the app, not all free blocks; either count
        // times the block size, in longs, gives bytes, e.g. 2,097,152 blocks of 4096 bytes is 8192
        // MB.
        val bytes = if (free) stat.availableBlocksLong * stat.blockSizeLong else stat.blockCountLong * stat.blockSizeLong
        return bytes / (1024.0 * 1024.0)
    }
}
