/*
 * Callback that forwards the video width, height and mode unchanged to the view's
 * zenreVelEngine.setVideoDimensions.
 */
package com.example.liteavatar.api

internal class ExtractVideoDimensionsCallback(private val view: AvatarPlayerView) :
    (Int, Int, AvatarVideoMode) -> Unit {
    override fun invoke(width: Int, height: Int, mode: AvatarVideoMode) {
        this.view.zenreVelEngine.setVideoDimensions(
            width,
            height,
            mode
        )
    }
}
