// Stand-in for core-ktx's SharedPreferences.edit (AAR-only): runs the action on an editor, then applies it (or
// commits it when commit is true).
package androidx.core.content

import android.content.SharedPreferences

inline fun SharedPreferences.edit(commit: Boolean = false, action: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()
    action(editor)
    if (commit) editor.commit() else editor.apply()
}
