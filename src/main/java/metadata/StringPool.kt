package metadata

/** The strings a metadata table refers to, by index. */
class StringPool(@JvmField val strings: List<String>)
