package app.messaging3

/** Told the outcome of a messenger API request; onSuccess once the request went through. */
fun interface RequestHandler {
    fun onSuccess()
}
