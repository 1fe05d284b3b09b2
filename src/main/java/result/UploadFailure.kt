package result

/**
 * The server answered with a status outside 2xx; errorBody is its text, when it sent one.
 */
data class UploadFailure(
    val code: Int,
    val errorBody: String?
) : Result<Nothing>()
