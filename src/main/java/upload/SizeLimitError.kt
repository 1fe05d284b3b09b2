package upload

import state.AttachmentState

/** An attachment larger than the upload limit; it can only be removed. */
data class SizeLimitError(override val parts: List<String>) : AttachmentState
