// Stand-in for Compose UI's Outline.Rounded under the name app.graphics.RoundedOutline (AAR-only).
package app.graphics

import app.geometry.RoundRectValue

class RoundedOutline(@JvmField val roundRect: RoundRectValue) : Outline()
