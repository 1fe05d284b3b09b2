// Stand-in for AndroidX Window's Bounds under the name app.display.DisplayBounds (AAR-only): a window's bounds in
// pixels; toRect gives them as a Rect.
package app.display

class DisplayBounds(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int) {
    constructor(rect: android.graphics.Rect) : this(rect.left, rect.top, rect.right, rect.bottom)

    fun toRect(): android.graphics.Rect = android.graphics.Rect(left, top, right, bottom)
}
