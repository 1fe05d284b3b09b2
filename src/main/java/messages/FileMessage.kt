package messages

import java.io.File

/** A log message about a file; kind 5: its name is not a timestamp. */
class FileMessage(private val file: File, private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        5 -> "Unable to parse the file name as a timestamp: ${file.name}"
        else -> file.path
    }
}
