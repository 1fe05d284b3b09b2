package i20

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import java.io.File
import java.io.FileOutputStream

/**
 * An open PDF page. a renders it at width x height over the background colour (transparent when 0), for print or for
 * the screen, crops it when asked, and writes it to file as jpg (format 0), png (1) or webp (2) at the quality; the
 * rendered page's path and size come back.
 */
class c_2(private val page: PdfRenderer.Page) {
    fun a(
        file: File,
        width: Int,
        height: Int,
        background: Int,
        format: Int,
        crop: Boolean,
        cropX: Int,
        cropY: Int,
        cropWidth: Int,
        cropHeight: Int,
        quality: Int,
        forPrint: Boolean,
    ): mv.m_2 {
        var bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        if (background != Color.TRANSPARENT) {
            Canvas(bitmap).drawColor(background)
        }
        val mode = if (forPrint) PdfRenderer.Page.RENDER_MODE_FOR_PRINT else PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
        page.render(bitmap, null, null, mode)
        if (crop && (cropWidth != width || cropHeight != height)) {
            bitmap = Bitmap.createBitmap(bitmap, cropX, cropY, cropWidth, cropHeight)
        }
        val compressFormat = when (format) {
            1 -> Bitmap.CompressFormat.PNG
            2 -> Bitmap.CompressFormat.WEBP
            else -> Bitmap.CompressFormat.JPEG
        }
        FileOutputStream(file).use { bitmap.compress(compressFormat, quality, it) }
        return mv.m_2(file.absolutePath, bitmap.width.toLong(), bitmap.height.toLong())
    }

    fun close() {
        page.close()
    }
}
