// Stand-in for Compose UI's draw scope (AAR-only): the draw state it draws into.
package drawing

class DrawScopeImpl(private val state: canvas.DrawState) {
    fun drawState(): canvas.DrawState = state
}
