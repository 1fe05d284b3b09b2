// Stand-in for one of the media data source's checked failures (streams.StreamException, AAR-only).
package streams

class StreamException(message: String? = null) : java.io.IOException(message)
