package io.intercom.android.sdk.m5.navigation.transitions

import androidx.compose.animation.EnterTransition

/** How a screen enters; PEEK_BEHIND slides it up over the screen it leaves showing behind, SLIDE_UP slides it up. */
enum class EnterTransitionStyle {
    PEEK_BEHIND,
    SLIDE_UP;

    fun transition(): EnterTransition = EnterTransition("slideVertically", null, 0f)
}
