package suggestions

/** One option of a list attribute: the value it stands for. */
data class OptionItem(val value: Any?)
