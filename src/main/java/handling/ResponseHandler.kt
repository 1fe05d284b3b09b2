package handling

/** Reads an upload's response: true when the upload should be tried again. */
fun interface ResponseHandler {
    fun handle(request: Any?, fileName: Any?, content: String): Boolean?
}
