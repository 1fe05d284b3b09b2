package mapping

// The HTTP request of a test step; accountId names the user account it signs in with, if any.
data class Request(val method: String, val url: String, val accountId: String? = null)

// What a test step checks in the response.
data class Assertion(val type: String, val target: String)

// Values a test step extracts for later steps, by name.
data class Variables(val names: List<String>)
