package events

/** Text a field handed on when it was submitted (null when there was none). */
data class TextEvent(@JvmField val text: String?)
