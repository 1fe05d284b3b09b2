package contentstate

/** The content is being loaded. */
object ContentLoading
