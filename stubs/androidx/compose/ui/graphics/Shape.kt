// Stand-in for Compose UI's Shape and RectangleShape (AAR-only): an outline a modifier draws or clips to.
package androidx.compose.ui.graphics

interface Shape

object RectangleShape : Shape {
    override fun toString(): String = "RectangleShape"
}
