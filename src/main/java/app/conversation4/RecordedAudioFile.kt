/*
 * Holds a recorded audio clip's duration in milliseconds, its Uri and its File.
 */
package app.conversation4

import android.net.Uri
import java.io.File

data class RecordedAudioFile(
    val durationMs: Long,
    val uri: Uri,
    val file: File
) {
    /**
     * Hashes the same fields that equals compares, so equal instances always hash alike.
     */
    override fun hashCode(): Int {
        var result = file.hashCode()
        result = result * 31 + uri.hashCode()
        result = result * 31 + durationMs.hashCode()
        return result
    }

    override fun toString(): String {
        return "RecordedAudioFile(file=$file, uri=$uri, durationMs=$durationMs)"
    }
}
