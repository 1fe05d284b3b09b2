package app.transfer

import android.net.Uri
import java.io.File

// A file to send: its content address and, when it was copied locally, the local copy.
data class ContentFile(val uri: Uri, val file: File? = null) : uri.UriHolder
