// Stand-in for Compose UI's ModifierNodeElement (AAR-only) under the name app.node.ModifierNodeElement: a modifier link
// that makes its node (create), hands its values on to a node it made before (update) and tells an inspector its name
// and properties (inspectProperties, or inspect under the name the focus elements call).
package app.node

import app.coroutine.InspectorInfo
import node.ModifierNode

abstract class ModifierNodeElement : androidx.compose.ui.Modifier.Element {
    abstract fun create(): ModifierNode

    abstract fun update(node: ModifierNode)

    open fun InspectorInfo.inspectProperties() {
    }

    open fun inspect(inspectorInfo: InspectorInfo) {
        inspectorInfo.inspectProperties()
    }
}
