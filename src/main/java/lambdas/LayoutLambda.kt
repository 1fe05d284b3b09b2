package lambdas

/** Layout callbacks by kind; kind 16 keeps the coordinates the node was placed at in a state. */
class LayoutLambda(private val state: k1.y0_2<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(coordinates: Any?) {
        when (kind) {
            16 -> state.value = coordinates
            else -> throw IllegalStateException("LayoutLambda kind $kind")
        }
    }
}
