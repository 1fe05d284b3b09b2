// Stand-in for one of the media data source's checked failures (streams.ClosedException, AAR-only).
package streams

class ClosedException(message: String? = null) : java.io.IOException(message)
