/*
 * Passes its view plus width, height and mode to AvatarPlayerView.setupZenreVelSetVideoDimensions,
 * exactly as ZenreVelDimensionsCallbackA does.
 */
package com.example.liteavatar.api

internal class ZenreVelDimensionsCallbackB(private val view: AvatarPlayerView) :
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
