package textinput

import android.view.View

/** The view an input connection edits. */
class EditorHost(@JvmField val view: View)
