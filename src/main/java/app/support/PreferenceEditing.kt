package app.support

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Edits preferences off the main thread: the block's changes are committed together. */
object PreferenceEditing {
    suspend fun edit(prefs: SharedPreferences, block: (SharedPreferences.Editor) -> Unit): Boolean =
        withContext(Dispatchers.IO) {
            val editor = prefs.edit()
            block(editor)
            editor.commit()
        }
}
