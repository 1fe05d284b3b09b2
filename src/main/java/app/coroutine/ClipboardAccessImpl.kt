package app.coroutine

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** The clipboard of the device: b puts plain text on it (may throw SecurityException when denied). */
class ClipboardAccessImpl(private val context: Context) : ClipboardAccess {
    fun b(text: CharSequence) {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        manager.setPrimaryClip(ClipData.newPlainText("", text))
    }
}
