package fileselector

/** The files a picker may offer: MIME types and file extensions (without the dot). */
class AcceptTypes(@JvmField val mimeTypes: List<String>, @JvmField val extensions: List<String>)
