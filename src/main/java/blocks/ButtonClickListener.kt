package blocks

import android.view.View
import app.plugin.callback.TaggedHolder

/** Hands a click on a block button to the holder's ButtonClickHandler (its extra) with the block's id. */
class ButtonClickListener(@JvmField val holder: TaggedHolder, @JvmField val blockId: String) : View.OnClickListener {
    override fun onClick(view: View) {
        (holder.extra as ButtonClickHandler?)?.onButtonClicked(view, blockId)
    }
}
