package app.picker

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.contracts.ResultContract

/**
 * The file picker's contract: documents of the given MIME types (any type when there are none, narrowed by
 * mediaType), several at once when maxItems is above 1. The result is the picked URIs.
 */
class PickerContract(@JvmField val mediaType: PickerMediaType, @JvmField val mimeTypes: Set<*>, @JvmField val maxItems: Int) :
    androidx.activity.result.contract.ActivityResultContract<Any?, List<Uri>>() {
    fun mimeTypeList(): Array<String> {
        if (mimeTypes.isNotEmpty()) return mimeTypes.map { it.toString() }.toTypedArray()
        return when (mediaType) {
            PickerMediaType.ImageOnly -> arrayOf("image/*")
            PickerMediaType.VideOnly -> arrayOf("video/*")
            PickerMediaType.ImageAndVideo -> arrayOf("image/*", "video/*")
            PickerMediaType.DocumentOnly -> arrayOf("application/pdf", "text/plain")
            PickerMediaType.All -> arrayOf("*/*")
        }
    }

    override fun createIntent(context: Context, input: Any?): Intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        .addCategory(Intent.CATEGORY_OPENABLE)
        .setType("*/*")
        .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypeList())
        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxItems > 1)

    /** At most maxItems of the picked URIs. */
    override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> = ResultContract.pickedUris(resultCode, intent).take(maxOf(maxItems, 1))
}
