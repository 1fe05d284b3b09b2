package app.fragment

import android.app.Dialog
import android.content.Intent
import android.view.View

/**
 * A page of the screen, which may show itself in a dialog: showsDialog, its root view (once made) and its dialog.
 * Activity results meant for it arrive through deliverActivityResult and are kept as the last one.
 */
open class DialogPage(@JvmField val who: String) {
    @JvmField
    var showsDialog = false

    @JvmField
    var rootView: View? = null

    @JvmField
    var dialog: Dialog? = null

    @JvmField
    var lastResult: Triple<Int, Int, Intent?>? = null

    fun requireRootView(): View =
        rootView ?: throw IllegalStateException("Fragment $this did not return a View from onCreateView or this was called before onCreateView().")

    open fun deliverActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        lastResult = Triple(requestCode, resultCode, data)
    }
}
