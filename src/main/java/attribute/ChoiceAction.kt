package attribute

import choices.ChoiceItem
import material.ChoiceState

/** Click actions of choice rows, by kind; kind 20 picks its choice in the list's state. */
class ChoiceAction(
    private val kind: Int,
    private val choice: ChoiceItem?,
    private val state: ChoiceState?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            20 -> state?.select(choice)
            else -> throw IllegalStateException("ChoiceAction kind $kind")
        }
    }
}
