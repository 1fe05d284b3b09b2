// Stand-in for Compose runtime's top-level node and effect calls in the package runtime (AAR-only): each is the
// k1.p_2 call of the same meaning.
package runtime

/** Sets a property of the current node when the composer inserts it or the value differs. */
fun setNodeValue(setter: (Any?, Any?) -> Unit, value: Any?, composer: k1.Composer) =
    k1.p_2.D(setter, value, composer as k1.g0_2)

/** Applies an update with no value to the current node. */
fun updateNode(update: Any?, composer: k1.Composer) = k1.p_2.z(update, composer as k1.g0_2)

/** Launches effect for key. */
fun LaunchedEffect(effect: (Any?, Any?) -> Any?, key: Any?, composer: k1.Composer) =
    k1.p_2.f(effect, key, composer as k1.g0_2)
