package localization

import android.content.Context
import app.streak.model.MessageKind

/**
 * The text of a streak widget message: the app's copy for it when the snapshot carries one, else the
 * built-in text (string streak_copy_<key>). marker is kept as given; no text uses it.
 */
class CopyResolver(private val context: Context, val marker: Char) {
    fun resolveCopy(kind: MessageKind, copy: Map<MessageKind, String>): String {
        copy[kind]?.let { return it }
        val id = context.resources.getIdentifier("streak_copy_" + kind.key, "string", context.packageName)
        return if (id != 0) context.getString(id) else ""
    }
}
