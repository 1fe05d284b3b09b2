package app.layout

object NotLayoutPredicate : (ModifierElement) -> Boolean {
    override fun invoke(element: ModifierElement): Boolean {
        // With all(), this holds only when no element is a LayoutNode.
        return element !is LayoutNode
    }
}
