// Stand-in for Compose UI's Outline.Rectangle under the name app.graphics.RectOutline (AAR-only).
package app.graphics

import app.geometry.BoundsRect

class RectOutline(@JvmField val rect: BoundsRect) : Outline()
