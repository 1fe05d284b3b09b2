/*
 * Two shared callback objects, told apart only by the node type they check.
 */
package app.compose4

import app.sntp.TreeNode

/**
 * No-op callbacks: [TREE_INSTANCE] accepts a [TreeNode], [LAYOUT_INSTANCE] an [ApplierNode].
 */
internal class DispatchLambda private constructor(private val kind: Int) :
    (Any?) -> Unit {

    override fun invoke(consumableAnnotation: Any?) {
        when(kind) {
            // The cast result is discarded; the call only throws when the argument, null included,
            // has the wrong type.
            0 -> consumableAnnotation as TreeNode
            else -> consumableAnnotation as ApplierNode
        }
    }

    internal companion object {
        val TREE_INSTANCE = DispatchLambda(0)
        val LAYOUT_INSTANCE = DispatchLambda(1)
    }
}
