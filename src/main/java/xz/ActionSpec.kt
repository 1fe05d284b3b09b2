package xz

/** The close button of an in-app message: its fill and icon colours ("#RRGGBB" codes). */
data class ActionSpec(val backgroundColor: String, val iconColor: String)
