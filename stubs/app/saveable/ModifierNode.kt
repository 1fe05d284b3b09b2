// Stand-in for Compose's rememberSaveable provider under the name app.saveable.ModifierNode (AAR-only): the value
// made from init, once per set of inputs.
package app.saveable

class ModifierNode {
    private var inputs: List<Any?>? = null

    @JvmField
    var value: Any? = null

    fun Provide(inputs: Array<Any?>, init: Function1<Any?, Any?>, composer: k1.Composer, changed: Int) {
        val key = inputs.toList()
        if (key != this.inputs) {
            this.inputs = key
            value = init(null)
        }
    }
}
