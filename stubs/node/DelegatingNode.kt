// Stand-in for Compose UI's DelegatingNode (AAR-only): a chain node that hands work to its delegates, firstDelegate
// and then each one's child.
package node

import ui.ChainNode

open class DelegatingNode : ChainNode() {
    @JvmField
    var firstDelegate: ChainNode? = null
}
