// Stand-in for Compose runtime's movableContentOf under the name app.movable.MovableContent (AAR-only renderer): the
// argument it was last shown with.
package app.movable

import app.compose.ComposableContent

class MovableContent {
    @JvmField
    var lastArgument: Any? = null

    fun Content(argument: Any?, content: ComposableContent, composer: k1.Composer, changed: Int) {
        lastArgument = argument
    }
}
