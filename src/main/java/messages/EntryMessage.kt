package messages

/** The text logged when one entry of a map can't be turned into JSON; kind 0 is the only kind. */
class EntryMessage(private val entry: Map.Entry<*, *>, private val kind: Int) : () -> String {
    override fun invoke(): String =
        "Error converting value for key ${entry.key} to JSON, it will be dropped."
}
