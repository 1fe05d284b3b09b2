// Stand-in for Compose's empty draw blocks under the name app.animation.EmptyDrawLambda (AAR-only): draws nothing;
// kind tells which.
package app.animation

class EmptyDrawLambda(@JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
    }
}
