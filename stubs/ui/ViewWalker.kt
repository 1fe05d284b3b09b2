// Stand-in for the app-events SDK's view tree walker (AAR-only): the views under a root (the root first, then each
// child's tree in order) and the text a view shows (its text, else its content description, else "").
package ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

object ViewWalker {
    @JvmStatic
    fun collect(root: View): List<View> {
        val out = ArrayList<View>()
        fun walk(view: View) {
            out.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return out
    }

    @JvmStatic
    fun textOf(view: View): String =
        (view as? TextView)?.text?.toString() ?: view.contentDescription?.toString() ?: ""
}
