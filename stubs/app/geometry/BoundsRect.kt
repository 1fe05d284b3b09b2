// Stand-in for Compose UI's Rect under the name app.geometry.BoundsRect (AAR-only): left, top, right, bottom.
package app.geometry

class BoundsRect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)
