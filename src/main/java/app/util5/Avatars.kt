package app.util5

import app.avatar.AvatarWrapper

/** One avatar at the modifier's size, drawn as AvatarImage draws a chat participant's (the same avatar and bot mark). */
object Avatars {
    @JvmStatic
    fun avatar(
        modifier: a2.q,
        avatar: AvatarWrapper,
        shape: Any?,
        isActive: Boolean,
        textSize: Long,
        textColor: Any?,
        composer: k1.g0_2,
        changed: Int,
        defaults: Int,
    ) {
        AvatarImage.render(modifier, bz.l_2(avatar.avatar, avatar.isBot), shape, isActive, textSize, textColor, composer, changed, defaults)
    }
}
