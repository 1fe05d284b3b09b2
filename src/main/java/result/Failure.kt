package result

// A result that failed with error.
data class Failure(val error: ResultError) : Result<Nothing>()
