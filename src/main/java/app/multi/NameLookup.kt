package app.multi

/** Resolves the names a metadata table refers to by index. */
interface NameLookup {
    fun getString(index: Int): String

    /** The class name with "/" between package parts and "." between class parts. */
    fun getQualifiedClassName(index: Int): String

    /** Whether the name is of a local class. */
    fun isLocalClassName(index: Int): Boolean
}
