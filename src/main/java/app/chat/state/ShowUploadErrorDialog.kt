/*
 * Dialog event carrying the attachment that an upload error dialog refers to.
 */
package app.chat.state

data class ShowUploadErrorDialog(val uploadItem: AttachmentUiModel) : DialogEvent()
