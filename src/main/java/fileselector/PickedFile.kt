package fileselector

/** A file the user picked: its copy's path, MIME type, display name, size, bytes and an error that came with it. */
class PickedFile(
    @JvmField val path: String,
    @JvmField val mimeType: String?,
    @JvmField val name: String?,
    @JvmField val size: Long,
    @JvmField val bytes: ByteArray,
    @JvmField val error: SelectionError?,
)
