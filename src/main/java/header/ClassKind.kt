package header

/** What a compiled Kotlin class file holds, by the id its metadata gives ("k"). */
enum class ClassKind(@JvmField val id: Int) {
    UNKNOWN(0),
    CLASS(1),
    FILE_FACADE(2),
    SYNTHETIC_CLASS(3),
    MULTIFILE_CLASS(4),
    MULTIFILE_CLASS_PART(5),
    ;

    companion object {
        @JvmField
        val entryById: Map<Int, ClassKind> = entries.associateBy { it.id }
    }
}
