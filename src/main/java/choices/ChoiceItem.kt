package choices

/** One choice of a single-choice question: the value it stands for. */
data class ChoiceItem(val value: Any?)
