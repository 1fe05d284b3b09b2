package app.tabs

import android.view.View

/** A view a selector path matched, with the path of sibling positions that leads to it (e.g. "0.2.1"). */
data class ViewMatch(val view: View, val path: String)
