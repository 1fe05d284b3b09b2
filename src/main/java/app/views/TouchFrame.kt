package app.views

import android.content.Context
import android.widget.FrameLayout

/** A frame that takes touches itself when clickable. */
class TouchFrame(context: Context, clickable: Boolean) : FrameLayout(context) {
    init {
        isClickable = clickable
    }
}
