package app.store.flow

import android.content.Context
import app.prefs.PreferenceSpec

/** A preference read from the app's data store: the context whose store holds it, and its default. */
class DragState(@JvmField val context: Context, defaultValue: Any?) : PreferenceSpec(defaultValue)
