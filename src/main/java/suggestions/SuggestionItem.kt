package suggestions

/** A suggested reply: the value it stands for. */
data class SuggestionItem(val value: Any?)
