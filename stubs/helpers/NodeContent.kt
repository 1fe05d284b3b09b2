// Stand-in for Compose UI's layout-node helpers in the package helpers (AAR-only): the key-hash update and the call that
// runs a layout's content and ends its node, as e.j_2 does them.
package helpers

/** Sets the node's composite key hash through setter. */
fun updateKeyHash(keyHash: Int, composer: k1.Composer, sameKeyHash: Int, setter: (Any?, Any?) -> Unit) =
    runtime.ComposerHelpers.applyKeyHash(keyHash, composer, sameKeyHash, setter)

/** Runs content with the changed flags, then ends the node when endNode is set. */
fun invokeContentAndEndNode(changed: Int, content: (Any?, Any?) -> Any?, composer: k1.Composer, endNode: Boolean) =
    e.j_2.o(changed, content, composer as k1.g0_2, endNode)
