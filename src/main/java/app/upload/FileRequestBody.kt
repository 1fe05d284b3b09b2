package app.upload

import java.io.File
import java.net.URLConnection
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/**
 * A file sent as a request body: its type is guessed from the file name (none when unknown), its
 * length is the file's, and it is read from disk each time it is written.
 */
class FileRequestBody(private val file: File) : RequestBody() {
    override fun contentType(): MediaType? = URLConnection.guessContentTypeFromName(file.name)?.toMediaTypeOrNull()

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        file.source().use { sink.writeAll(it) }
    }
}
