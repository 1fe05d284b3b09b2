// Stand-in for Compose UI's Modifier.Node (AAR-only): one node of a layout node's modifier chain. kindMask the kinds
// of node it is, childKindMask the kinds found in it and after it, child the next node of the chain.
package ui

open class ChainNode {
    @JvmField
    var kindMask: Int = 0

    @JvmField
    var childKindMask: Int = 0

    @JvmField
    var child: ChainNode? = null
}
