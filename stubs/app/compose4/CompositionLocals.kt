// Stand-in for a Compose composition local under the name app.compose4.CompositionLocals.observedLocal (AAR-only): the
// local a node observes (null unless a value was provided for the node).
package app.compose4

object CompositionLocals {
    @JvmField
    val observedLocal: k1.t_2<Any?> = k1.t_2 { null }
}
