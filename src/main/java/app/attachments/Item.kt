package app.attachments

import android.net.Uri

// A file attached to a message, as the attachment list shows it.
data class Item(val contentType: String, val size: Long, val name: String, val uri: Uri)
