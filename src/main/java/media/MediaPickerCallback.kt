package media

import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.lifecycle.viewModelScope
import app.conversation2.ConversationViewModel
import app.messaging3.AppServices
import attachments.Event
import kotlinx.coroutines.launch

/**
 * The conversation screen's media picker callbacks; pickerShown is whether the picker is open. Made with the view
 * model (kind 0), it takes what the picker gave back (a Uri or a list of them): the picker is closed and each item
 * goes to the view model's attachments. Made with a launcher (kind 18), it opens the picker with the input given.
 */
class MediaPickerCallback private constructor(
    @JvmField val target: Any?,
    @JvmField val pickerShown: k1.y0_2<Any?>,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    constructor(viewModel: ConversationViewModel, pickerShown: k1.y0_2<Any?>) : this(viewModel, pickerShown, 0)

    constructor(kind: Int, launcher: Any?, pickerShown: k1.y0_2<Any?>) : this(launcher, pickerShown, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        if (kind == 18) {
            pickerShown.value = true
            (target as ManagedActivityResultLauncher<Any?, Any?>).launch(value)
            return
        }
        pickerShown.value = false
        val viewModel = target as ConversationViewModel
        val uris = (value as? List<*> ?: listOfNotNull(value)).filterIsInstance<Uri>()
        viewModel.viewModelScope.launch {
            for (uri in uris) {
                viewModel.attachments.add(content(uri))
            }
        }
    }

    /** The picked item as an attachment: its type, size and name as the content resolver tells them. */
    private fun content(uri: Uri): Event {
        val resolver = AppServices.get().application!!.contentResolver
        var name = uri.lastPathSegment ?: "file"
        var size = 0L
        resolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val nameColumn = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val sizeColumn = cursor.getColumnIndex(OpenableColumns.SIZE)
                if (nameColumn >= 0) name = cursor.getString(nameColumn) ?: name
                if (sizeColumn >= 0) size = cursor.getLong(sizeColumn)
            }
        }
        return Event(resolver.getType(uri) ?: "application/octet-stream", size, name, uri)
    }
}
