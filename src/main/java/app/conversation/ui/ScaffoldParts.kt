package app.conversation.ui

import ai.ixtalia.android.R
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.intercom.theme.ThemeState
import app.util5.TopActionBar

/**
 * The top bar of a help-centre space screen: the help space's title on the theme's header colour, with a back arrow
 * that calls onBack. selectedIndex is the tab the screen was opened on; the title is the same for every tab.
 */
@Composable
fun SpaceTitleContent(onBack: Function0<*>, selectedIndex: Int) {
    val colors = ThemeState.colors()
    TopActionBar(
        stringResource(R.string.intercom_help_space_title), { onBack.invoke() }, R.drawable.intercom_ic_back,
        Color(colors.header), Color(colors.onHeader), {},
    )
}

/** The body of a space screen: its content in a box filling the scaffold's content area. */
@Composable
fun ContainerLayoutContent(content: @Composable () -> Unit) {
    Box(modifier = Modifier) {
        content()
    }
}
