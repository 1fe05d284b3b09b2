package upload

import state.AttachmentState

/** An attachment whose upload failed; it can be tried again. */
data class UploadErrors(override val parts: List<String>) : AttachmentState
