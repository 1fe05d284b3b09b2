/*
 * Frame callback that ignores the index and posts each bitmap to the view's UI thread for
 * displayProcessedFrame.
 */
package com.example.liteavatar.api

import android.graphics.Bitmap

internal class MediaCodecFrameCallback(private val view: AvatarPlayerView) :
    (Bitmap, Int) -> Unit {
    override fun invoke(bitmap: Bitmap, index: Int) {

        view.post {
            view.displayProcessedFrame(bitmap)
        }
    }
}
