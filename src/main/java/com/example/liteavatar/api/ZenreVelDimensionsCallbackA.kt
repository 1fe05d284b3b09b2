/*
 * Dimension callback that passes its view, width, height and mode to
 * AvatarPlayerView.setupZenreVelSetVideoDimensions, called through the class name.
 */
package com.example.liteavatar.api

internal class ZenreVelDimensionsCallbackA(private val view: AvatarPlayerView) :
    (Int, Int, AvatarVideoMode) -> Unit {
    override fun invoke(width: Int, height: Int, mode: AvatarVideoMode) {
        AvatarPlayerView.setupZenreVelSetVideoDimensions(
            this.view,
            width,
            height,
            mode
        )
    }
}
