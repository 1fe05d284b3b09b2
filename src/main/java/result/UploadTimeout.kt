package result

/**
 * The server could not be reached or stopped answering (an I/O failure).
 */
data class UploadTimeout(
    val exception: java.io.IOException
) : Result<Nothing>()
