package app.metadata.header

/** What a class file's metadata annotation says: its metadata version, data and strings, and its multifile facade. */
class ClassHeaderReader {
    @JvmField
    var version: IntArray? = null

    @JvmField
    var multifileClassName: String? = null

    @JvmField
    var data: Array<String>? = null

    @JvmField
    var strings: Array<String>? = null
}
