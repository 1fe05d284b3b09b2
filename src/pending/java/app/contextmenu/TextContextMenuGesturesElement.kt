/*
 * Attaches the given context-menu gestures through an AnchorNode. update writes new gestures into
 * the existing node's surveyState instead of building a new node. Two elements are equal only when
 * they share the same gestures object.
 */
package app.contextmenu

import app.coroutine.InspectorInfo
import app.node.ModifierNodeElement
import app.textmenu.TextContextMenuGestures

/**
 * This modifier element adds context menu gestures to the given [Modifier].
 */
internal class TextContextMenuGesturesElement(
    val gestures: TextContextMenuGestures,
) : ModifierNodeElement<AnchorNode>() {

    override fun create() = AnchorNode(gestures)

    override fun update(node: AnchorNode) {
        node.surveyState = gestures
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val gestures = gestures
        return other is TextContextMenuGesturesElement && gestures === other.gestures
    }

    override fun hashCode(): Int {
        return gestures.hashCode()
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "TextContextMenuGestures"
        // The inspector lists the gestures object under this key.
        properties["onPreShowContextMenu"] = gestures
    }
}
