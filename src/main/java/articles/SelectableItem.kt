package articles

/** An article row that can be selected: the value it stands for. */
data class SelectableItem(val value: Any?)
