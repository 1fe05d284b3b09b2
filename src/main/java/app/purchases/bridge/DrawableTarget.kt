package app.purchases.bridge

import android.graphics.drawable.Drawable

/**
 * Receives the drawable steps of an image load: started with a placeholder, failed with an error
 * drawable, cleared when the load is dropped.
 */
interface DrawableTarget {
    fun onLoadStarted(drawable: Drawable?)

    fun onLoadFailed(drawable: Drawable?)

    fun onLoadCleared(drawable: Drawable?)
}
