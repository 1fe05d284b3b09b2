package vl

// Error checks: j whether a failure can be retried, when it got no response or a server error (5xx); a missing
// failure counts as retryable.
object p7_2 {
    @JvmStatic
    fun j(error: ny.e_2?): Boolean = error == null || error.a == 0 || error.a >= 500
}
