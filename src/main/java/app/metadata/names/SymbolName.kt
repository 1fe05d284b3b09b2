package app.metadata.names

/** A name read from compiled metadata (a class, member or argument name). */
class SymbolName(private val name: String) {
    fun asString(): String = name

    override fun equals(other: Any?): Boolean = other is SymbolName && other.name == name

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = name
}
