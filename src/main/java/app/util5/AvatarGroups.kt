package app.util5

import androidx.compose.foundation.layout.Row
import app.avatar.AvatarWrapper

/** Several avatars side by side, each size wide (modifier null for the default). */
object AvatarGroups {
    @JvmStatic
    fun avatarGroup(
        avatars: List<AvatarWrapper>,
        modifier: a2.q?,
        size: Float,
        textSize: Long,
        composer: k1.g0_2,
        changed: Int,
        defaults: Int,
    ) {
        Row {
            for (avatar in avatars) {
                Avatars.avatar(j0.f2_2.l(a2.n_2.a, size), avatar, null, false, textSize, null, composer, 6, 52)
            }
        }
    }
}
