package text

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/** Text a composable shows, read when it is shown. */
interface TextSource {
    @Composable
    fun asString(): String
}

/** A string resource, looked up in the hosting Context when shown. */
data class ResourceText(val resId: Int) : TextSource {
    @Composable
    override fun asString(): String = LocalContext.current.getString(resId)
}
