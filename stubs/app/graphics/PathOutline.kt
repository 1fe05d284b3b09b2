// Stand-in for Compose UI's Outline.Generic under the name app.graphics.PathOutline (AAR-only): an outline given as
// a path.
package app.graphics

class PathOutline(@JvmField val path: GraphicsPath) : Outline()
