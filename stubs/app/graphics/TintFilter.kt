// Stand-in for Compose UI's ColorFilter.tint under the name app.graphics.TintFilter (AAR-only): a colour and a blend
// mode.
package app.graphics

class TintFilter(@JvmField val color: Long, @JvmField val blendMode: Int)
