/*
 * Puts its one string under its key in the SharedPreferences editor it is invoked with; committing
 * the edit is left to the caller.
 */
package app.prefwrite

import android.content.SharedPreferences

/** Kind 9: writes one string under its key. */
class StringPrefWriter(private val key: String, private val value: String, private val continuation: Any?, private val kind: Int) :
    (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString(key, value)
    }
}
