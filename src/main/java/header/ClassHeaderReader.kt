package header

/**
 * What is read from a class file's Kotlin metadata annotation: its kind, metadata version, the
 * data and string arrays (d1, d2), and the extra string and int.
 */
class ClassHeaderReader {
    @JvmField
    var kind: ClassKind = ClassKind.UNKNOWN

    @JvmField
    var metadataVersion: IntArray? = null

    @JvmField
    var data: Array<String>? = null

    @JvmField
    var strings: Array<String>? = null

    @JvmField
    var extraString: String? = null

    @JvmField
    var extraInt: Int? = null
}
