package app.icons

import kotlinx.coroutines.flow.MutableStateFlow

/** An icon shown in a view: model is the icon (a Drawable, Bitmap or drawable id), changed by its owner. */
class IconHost(initial: Any?) {
    @JvmField
    val model = MutableStateFlow(initial)
}
