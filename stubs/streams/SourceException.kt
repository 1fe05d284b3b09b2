// Stand-in for one of the media data source's checked failures (streams.SourceException, AAR-only).
package streams

class SourceException(message: String? = null) : java.io.IOException(message)
