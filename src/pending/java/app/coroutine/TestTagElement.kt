/*
 * A modifier element holding a test tag string: create builds a TestTagNode with that tag, update
 * overwrites an existing node's tag, and inspection reports it under "tag". Two elements are equal
 * exactly when their tags match, and hashCode comes from the tag so it agrees with equals.
 */
package app.coroutine

import app.layout.ModifierNode
import app.node.ModifierNodeElement

private class TestTagElement(val tag: String) : ModifierNodeElement() {
    override fun create(): ModifierNode {
        return TestTagNode().apply { tag = this@TestTagElement.tag }
    }

    override fun update(node: ModifierNode) {
        (node as TestTagNode).tag = tag
    }

    override fun InspectorInfo.inspectProperties() {
        name = "testTag"
        properties["tag"] = tag
    }

    override fun hashCode(): Int = tag.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any other type, including null, compares unequal.
        val otherModifier = other as? TestTagElement ?: return false

        return tag == otherModifier.tag
    }
}
