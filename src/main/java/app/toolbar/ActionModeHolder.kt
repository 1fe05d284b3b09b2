package app.toolbar

import android.view.ActionMode
import app.details.DetailHolder

/** The text toolbar's open action mode (null when none) and the details it shows. */
class ActionModeHolder(@JvmField val details: DetailHolder) {
    @JvmField
    var actionMode: ActionMode? = null
}
