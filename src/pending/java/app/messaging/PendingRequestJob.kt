/*
 * Prepares one attachment request through the codec's preparer and stores the resulting status
 * under the request's id.
 */
package app.messaging

import app.chat.state.AttachmentUiModel
import app.chat.state.MediaUploadState
import app.chat.state.StatusOther
import app.codec.Codec

internal suspend fun Codec.runPendingRequest(
    request: AttachmentUiModel,
    requestId: Int
) {
    try {
        // A success becomes a block status and a failure becomes an upload-error state.
        val status = when (val result = (preparer as RequestPreparer).prepareModel(request.content, requestId)) {
            is Success -> StatusOther(result.block)
            is Failure -> MediaUploadState(result.error)
        }
        putStatus(request.id, status)
    } finally {
        // This runs even if preparation throws, so the id never stays in flight.
        inFlight.remove(request.id)
    }
}
