package blocks

import android.view.View

/** Takes clicks on the buttons of a message's blocks. */
interface ButtonClickHandler {
    fun canHandleClicks(): Boolean

    fun onButtonClicked(view: View, blockId: String)
}
