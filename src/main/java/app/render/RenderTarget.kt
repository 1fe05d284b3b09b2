package app.render

import android.view.Surface

/** Where frames are drawn: a surface of a given size. */
class RenderTarget(@JvmField val surface: Surface?, @JvmField val width: Int, @JvmField val height: Int)
