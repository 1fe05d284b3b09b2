package app.util5

import io.intercom.android.sdk.models.Avatar

/** The avatar group composables: a facepile of a leading avatar and the ones after it. */
object c0_2 {
    /**
     * A facepile: the first avatar, then the others, each of size dp showing its initials (no
     * image is loaded here).
     */
    @JvmStatic
    fun a(modifier: Any?, first: Avatar, others: List<Avatar>, size: Int, shape: Any?, composer: k1.g0_2, changed: Int, defaults: Int) {
        for (avatar in listOf(first) + others) {
            g1.w9_2.b(avatar.initials, j0.f2_2.l(modifier as? androidx.compose.ui.Modifier ?: a2.n_2.a, size), composer = composer)
        }
    }

    /** The avatars as a list the composables can keep (a copy). */
    @JvmStatic
    fun k(avatars: List<Avatar>): List<Avatar> = avatars.toList()
}
