// Stand-in for one of the media data source's checked failures (streams.OpenException, AAR-only).
package streams

class OpenException(message: String? = null) : java.io.IOException(message)
