/*
 * Modifier element wrapping a Placeholder: j creates a PlaceholderModifierNode holding it, l
 * copies it into an existing node, and equality and hashing follow the placeholder alone. k
 * reports the name placeholder to the inspector, along with the placeholder and a fixed Loading..
 * description.
 */
package app.paywall3

internal class PlaceholderElement : z2.z0_2<PlaceholderModifierNode>() {
    @JvmField
    var placeholder: Placeholder? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PlaceholderElement) {
            return false
        }
        return placeholder == other.placeholder
    }

    override fun hashCode(): Int {
        // Throws NullPointerException while placeholder is unset, so it must be assigned before
        // hashing, j or l.
        return placeholder!!.hashCode()
    }

    override fun j(): PlaceholderModifierNode {
        val current = placeholder!!
        val node = PlaceholderModifierNode()
        node.placeholder = current
        return node
    }

    override fun k(inspector: a3.l2_2) {
        inspector.a = "placeholder"
        val properties = inspector.c
        properties.c(placeholder, "placeholder")
        properties.c("Loading..", "loadingDescription")
    }

    override fun l(node: PlaceholderModifierNode) {
        node.placeholder = placeholder!!
    }

    override fun toString(): String {
        return "PlaceholderElement(placeholder=" + placeholder + ")"
    }
}
