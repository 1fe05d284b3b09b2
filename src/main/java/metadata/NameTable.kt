package metadata

/** The qualified names of a metadata table, by index. */
class NameTable(@JvmField val entries: List<NameEntry>)
