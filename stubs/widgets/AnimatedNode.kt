// Stand-in for a Compose modifier node (AAR-only) that runs an animation in its coroutine scope.
package widgets

import nodetree.ModifierNode

open class AnimatedNode : ModifierNode() {
    /** One run of the node's animation. */
    open suspend fun animate() {
    }
}
