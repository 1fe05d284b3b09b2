// Stand-in for Compose UI's DelegatingNode (AAR-only): a chain node that hands work to its delegates, firstDelegate
// and then each one's child (head and child as app.layout.NodeChain for the walks typed so).
package node

import ui.ChainNode

open class DelegatingNode : app.layout.NodeChain() {
    @JvmField
    var firstDelegate: ChainNode? = null

    /** The first delegate as the chain walk of PlaybackUtils reads it. */
    @JvmField
    var head: app.layout.NodeChain? = null
}
