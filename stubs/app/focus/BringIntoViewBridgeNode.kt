// Stand-in for Compose UI's bring-into-view bridge node (AAR-only) under the name app.focus.BringIntoViewBridgeNode: it
// holds the callback its element gives it and the last area asked to be brought into view (null until one is).
package app.focus

import app.geometry.BoundsRect

typealias BringIntoViewCallback = (BoundsRect?) -> Unit

class BringIntoViewBridgeNode(var callback: BringIntoViewCallback) : app.layout.NodeChain() {
    var pendingRequest: BoundsRect? = null
}
