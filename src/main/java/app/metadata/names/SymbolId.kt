package app.metadata.names

/** A class named in compiled metadata: its package and its (possibly nested) relative name. */
class SymbolId(@JvmField val packageName: String, @JvmField val relativeName: String) {
    fun asString(): String = if (packageName.isEmpty()) relativeName else packageName.replace('.', '/') + "/" + relativeName

    override fun equals(other: Any?): Boolean = other is SymbolId && other.asString() == asString()

    override fun hashCode(): Int = asString().hashCode()

    override fun toString(): String = asString()
}
