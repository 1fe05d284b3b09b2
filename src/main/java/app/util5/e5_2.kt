package app.util5

import app.avatar.AvatarWrapper

/** The help-centre card's footer: the team's avatars side by side (modifier null for the default). */
object e5_2 {
    @JvmStatic
    fun a(modifier: a2.q?, avatars: List<AvatarWrapper>, composer: k1.g0_2, changed: Int) {
        AvatarGroups.avatarGroup(avatars, modifier, 24f, 0L, composer, 0, 0)
    }
}
