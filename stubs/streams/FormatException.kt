// Stand-in for one of the media data source's checked failures (streams.FormatException, AAR-only).
package streams

class FormatException(message: String? = null) : java.io.IOException(message)
