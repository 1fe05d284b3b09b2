// Stand-in for the image-compress plug-in's format writer (outside code).
package compresswriters

import android.content.Context
import java.io.OutputStream

interface ImageFormatWriter {
    fun write(
        context: Context, data: ByteArray, out: OutputStream, width: Int, height: Int, quality: Int, degree: Int,
        mirror: Boolean, angle: Int
    )
}
