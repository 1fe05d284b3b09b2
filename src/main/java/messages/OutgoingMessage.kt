package messages

/** A message the user sends: its blocks, as the conversation's parts carry them. */
data class OutgoingMessage(@JvmField val blocks: List<Any?>)
