// Stand-in for Compose runtime's ComposableLambda under the name app.compose.ComposableContent (AAR-only): a
// composable block called with up to two arguments, the composer and the changed bits.
package app.compose

interface ComposableContent {
    fun call(first: Any?, second: Any?, composer: k1.Composer, changed: Int): Any?
}
