package widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.avatar.AvatarWrapper
import app.util5.AvatarIcon

/** A row of avatars (e.g. the team a ticket card names). */
object IconImage {
    /**
     * Shows each [AvatarWrapper] of [avatars] as a round avatar of [size] dp, in order. The
     * modifier, spacing and composer arguments are the caller's and are not read here.
     */
    @JvmStatic
    fun render(avatars: List<*>, modifier: Any?, size: Int, spacing: Long, composer: Any?, changed: Int, defaults: Int) {
        Row {
            for (item in avatars) {
                AvatarIcon((item as AvatarWrapper).avatar, Color.Unspecified, size.dp)
            }
        }
    }
}
