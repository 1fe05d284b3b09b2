// Stand-in for Compose UI's FocusGroupPropertiesNode (AAR-only) under the name app.focus.InteropFocusGroupNode: the node
// FocusGroupElement makes. Plain: no focus moves here.
package app.focus

class InteropFocusGroupNode : app.layout.NodeChain()
