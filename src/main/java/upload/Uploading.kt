package upload

import state.AttachmentState

/** An attachment being uploaded. */
data class Uploading(override val parts: List<String>) : AttachmentState
