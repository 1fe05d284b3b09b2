package app.util5

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.attachments.Item
import app.backgrounds.StyledBackground
import app.state.RenderState

// Fills the modifier's area with fill, in shape.
fun Modifier.backgroundFill(fill: Color, shape: Shape): Modifier = this.background(fill, shape)

// The content over a styled background: filled, bordered when a border colour is set, clipped to shape.
@Composable
fun StyledBackgroundBox(state: RenderState, background: StyledBackground, modifier: Modifier, shape: Shape, content: @Composable () -> Unit) {
    var styled = modifier.clip(shape).background(background.fill, shape)
    if (background.borderColor != null) {
        styled = styled.border(background.borderWidth.dp, background.borderColor, shape)
    }
    Box(styled) {
        content()
    }
}

// One attachment: its name and size, in shape; clicking its name calls onClick.
@Composable
fun FileAttachmentItem(attachment: Item, shape: Shape, onClick: () -> Unit) {
    Column {
        Text(attachment.name, Modifier.clip(shape).clickable(onClick = onClick))
        Text("${attachment.size} B")
    }
}
