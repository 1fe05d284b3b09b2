package app.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

/**
 * Activity result contracts by kind. Kind 1 picks photos and videos: the system photo picker where there is one, else
 * the content chooser for images and videos; multiple lets the user pick more than one. The result is the picked URIs
 * (none when the user backs out).
 */
class ResultContract(@JvmField val kind: Int, @JvmField val multiple: Boolean) {
    fun createIntent(context: Context, input: Any?): Intent = when (kind) {
        1 -> if (Build.VERSION.SDK_INT >= 33) {
            Intent(MediaStore.ACTION_PICK_IMAGES).apply {
                if (multiple) putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, MediaStore.getPickImagesMaxLimit())
            }
        } else {
            Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple)
        }
        else -> throw IllegalStateException("Unknown contract kind $kind")
    }

    fun parseResult(resultCode: Int, intent: Intent?): List<Uri> = pickedUris(resultCode, intent)

    companion object {
        /** The URIs an OK result carries: its clip data, else its data. */
        @JvmStatic
        fun pickedUris(resultCode: Int, intent: Intent?): List<Uri> {
            if (resultCode != Activity.RESULT_OK || intent == null) return emptyList()
            val clip = intent.clipData
            if (clip != null) return (0 until clip.itemCount).mapNotNull { clip.getItemAt(it).uri }
            return listOfNotNull(intent.data)
        }
    }
}
