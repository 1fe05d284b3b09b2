package metadata

/**
 * One qualified name part: the index of its short name in the string pool, what it is, and the
 * index of the entry it is inside (-1 for none).
 */
class NameEntry(@JvmField val shortNameIndex: Int, @JvmField val kind: Kind, @JvmField val parentIndex: Int) {
    enum class Kind {
        CLASS,
        PACKAGE,
        LOCAL,
    }
}
