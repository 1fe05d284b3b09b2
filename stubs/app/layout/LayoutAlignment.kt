// Stand-in for Compose UI's Alignment under the name app.layout.LayoutAlignment (AAR-only): horizontal and vertical
// bias (-1 start/top, 0 centre, 1 end/bottom).
package app.layout

class LayoutAlignment(@JvmField val horizontal: Float, @JvmField val vertical: Float)
