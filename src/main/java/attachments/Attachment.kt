package attachments

/** A file attached to a message: its name, mime type and size in bytes. */
sealed class Attachment(@JvmField val name: String?, @JvmField val mimeType: String?, @JvmField val size: Long)

/** An attachment already uploaded, at url. */
class UrlAttachment(name: String?, mimeType: String?, size: Long, @JvmField val url: String) : Attachment(name, mimeType, size)

/** An attachment still on the device, at path. */
class FileAttachment(name: String?, mimeType: String?, size: Long, @JvmField val path: String) : Attachment(name, mimeType, size)
