/*
 * Dialog event carrying the upload size limit, in megabytes, as text.
 */
package app.chat.state

data class ShowUploadSizeLimitDialog(val uploadSizeLimitMB: String) : DialogEvent()
