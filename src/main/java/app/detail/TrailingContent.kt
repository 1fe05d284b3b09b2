package app.detail

import ai.ixtalia.android.R
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource

/** A text field's trailing slot (ComposeUtils.renderDetailPanel): the send icon while shown is true, else nothing. */
class TrailingContent(@JvmField val shown: Boolean) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (shown) {
            Icon(painterResource(R.drawable.intercom_ic_paper_plane), null)
        }
        return Unit
    }
}
