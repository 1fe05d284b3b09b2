// Stand-in for Compose UI's Path() factory under the name app.graphics.Paths (AAR-only).
package app.graphics

object Paths {
    @JvmStatic
    fun create(): GraphicsPath = GraphicsPath()
}
