package schema

// One column pair of a table's foreign key: from this table's column to the parent's column. Ordered by key id, then
// by position in the key.
data class ForeignKeyInfo(val from: String, val id: Int, val sequence: Int, val to: String) : Comparable<ForeignKeyInfo> {
    override fun compareTo(other: ForeignKeyInfo): Int {
        val byId = id - other.id
        return if (byId == 0) sequence - other.sequence else byId
    }
}
