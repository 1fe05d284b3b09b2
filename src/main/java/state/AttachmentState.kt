package state

/** Where a picked attachment's upload stands; parts are the lines describing it. */
interface AttachmentState {
    val parts: List<String>
}
