package material

import androidx.compose.ui.semantics.SemanticsProperties
import choices.ChoiceItem

/** Semantics of a choice row (kind 0): its label is read out as its description. */
class SelectionSemantics(
    private val selected: Boolean,
    private val label: String?,
    private val choice: ChoiceItem?,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        if (label != null) {
            (receiver as semantics.LayoutScope).a(SemanticsProperties.ContentDescription, listOf(label))
        }
    }
}
