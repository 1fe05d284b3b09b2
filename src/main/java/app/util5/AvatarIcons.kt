package app.util5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import io.intercom.android.sdk.models.Avatar

// A round avatar of the given size; without an image it shows the initials in color.
@Composable
fun AvatarIcon(avatar: Avatar, color: Color, size: Dp) {
    Box(Modifier.size(size), contentAlignment = Alignment.Center) {
        if (avatar.imageUrl.isEmpty()) {
            Text(avatar.initials, color = color)
        }
    }
}
