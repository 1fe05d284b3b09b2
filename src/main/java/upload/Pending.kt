package upload

import state.AttachmentState

/** An attachment waiting to be uploaded. */
data class Pending(override val parts: List<String>) : AttachmentState
