package result

/**
 * The request could not be made or its answer not be read (anything other than an I/O failure).
 */
data class UploadCancelled(
    val throwable: Throwable
) : Result<Nothing>()
