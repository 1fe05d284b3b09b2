/*
 * Draws a top app bar and a help button: TopActionBar lays out, in one row on a background colour,
 * a navigation icon button, the title and the caller's actions, tinting the icon and the text with
 * one content colour. HelpAction is a tinted icon button whose composable shape fits that actions
 * slot.
 */
package app.util5

import ai.ixtalia.android.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/** A top bar on backgroundColor: the navigation icon, the title, then the actions, all in contentColor. */
@Composable
fun TopActionBar(
    title: String,
    onNavigationClick: () -> Unit,
    navigationIcon: Int,
    backgroundColor: Color,
    contentColor: Color,
    actions: @Composable () -> Unit,
) {
    // The row gets no size, so it wraps its children and the background fills only that area.
    Row(modifier = Modifier.background(backgroundColor)) {
        IconButton(onClick = onNavigationClick) {
            Icon(painter = painterResource(navigationIcon), contentDescription = null, tint = contentColor)
        }
        Text(text = title, color = contentColor)
        // The actions are composed last in the same row, so they come after the title.
        actions()
    }
}

/** The help button of a top bar. */
@Composable
fun HelpAction(onClick: () -> Unit, tint: Color) {
    IconButton(onClick = onClick) {
        Icon(painter = painterResource(R.drawable.intercom_conversation_card_question), contentDescription = null, tint = tint)
    }
}
