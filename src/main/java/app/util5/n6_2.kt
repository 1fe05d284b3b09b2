package app.util5

import app.avatar.AvatarWrapper

/** The single avatar composables. */
object n6_2 {
    /** One avatar in modifier's size, showing its owner's initials (no image is loaded here). */
    @JvmStatic
    fun b(
        modifier: Any?,
        avatar: AvatarWrapper,
        shape: Any?,
        isRound: Boolean,
        background: Long,
        placeholder: Any?,
        composer: k1.g0_2,
        changed: Int,
        defaults: Int,
    ) {
        g1.w9_2.b(avatar.avatar.initials, modifier, composer = composer)
    }
}
