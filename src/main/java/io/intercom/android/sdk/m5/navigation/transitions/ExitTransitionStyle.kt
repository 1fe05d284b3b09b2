package io.intercom.android.sdk.m5.navigation.transitions

import androidx.compose.animation.ExitTransition

/** How a screen leaves; SLIDE_DOWN slides it down out of view. */
enum class ExitTransitionStyle {
    SLIDE_DOWN;

    fun transition(): ExitTransition = ExitTransition("slideVertically", null, 0f)
}
