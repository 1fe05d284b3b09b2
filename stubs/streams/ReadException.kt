// Stand-in for one of the media data source's checked failures (streams.ReadException, AAR-only).
package streams

class ReadException(message: String? = null) : java.io.IOException(message)
