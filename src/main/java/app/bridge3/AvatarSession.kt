package app.bridge3

/**
 * Tracks how many items a session has waiting; [updateCount] replaces the count. Built with a storage and a file name,
 * it is an entry store: entries are kept one a line (JSON lines) in fileName of storage, written with serialize and
 * read back with deserialize.
 */
open class AvatarSession() {
    @Volatile
    var count: Int = 0
        private set

    @JvmField
    var storage: Any? = null

    @JvmField
    var fileName: String? = null

    @JvmField
    var serialize: ((Any?) -> String)? = null

    @JvmField
    var deserialize: ((String) -> Any?)? = null

    constructor(storage: Any?, fileName: String, serialize: ((Any?) -> String)?, deserialize: ((String) -> Any?)?) : this() {
        this.storage = storage
        this.fileName = fileName
        this.serialize = serialize
        this.deserialize = deserialize
    }

    fun updateCount(count: Int) {
        this.count = count
    }
}
