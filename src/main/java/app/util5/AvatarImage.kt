package app.util5

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment

// A chat participant's avatar at the modifier's size: its initials while it has no image. shape, isActive,
// textSize and textColor are what the caller may set (null, false or 0 for the defaults marked in defaults).
object AvatarImage {
    @JvmStatic
    fun render(
        modifier: a2.q,
        avatar: bz.l_2,
        shape: Any?,
        isActive: Boolean,
        textSize: Long,
        textColor: Any?,
        composer: k1.g0_2,
        changed: Int,
        defaults: Int,
    ) {
        Box(modifier, contentAlignment = Alignment.Center) {
            if (avatar.avatar.imageUrl.isEmpty()) {
                Text(avatar.avatar.initials)
            }
        }
    }
}
