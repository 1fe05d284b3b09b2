package uitext

import androidx.compose.ui.res.stringResource

/** Text a screen shows: either given as is (DynamicText) or a string resource looked up when shown (ResourceText). */
sealed interface UiText : app.chat.state.Text {
    /** The text as shown, as a composer's hint reads it. */
    @androidx.compose.runtime.Composable
    fun text(): String = resolve()
}

data class DynamicText(val text: String) : UiText {
    @androidx.compose.runtime.Composable
    override fun resolve(): String = text
}

data class ResourceText(val resId: Int) : UiText {
    @androidx.compose.runtime.Composable
    override fun resolve(): String = stringResource(resId)
}
