package result

// Why a result failed.
data class ResultError(val message: String)
