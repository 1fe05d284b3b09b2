// Stand-in for Compose UI's FocusTargetPropertiesNode (AAR-only) under the name app.focus.FocusPropertiesNode: the node
// FocusTargetElement makes. Plain: no focus moves here.
package app.focus

class FocusPropertiesNode : app.layout.NodeChain()
