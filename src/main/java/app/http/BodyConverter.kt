package app.http

/** Reads an answer body (a ResponseBody) into a value. */
interface BodyConverter {
    fun parseBody(o: Any?): Any?
}
