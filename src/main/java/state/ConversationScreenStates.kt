package state

/** What the conversation screen tells of the connection: nothing, lost, or back again. */
enum class NetworkState { None, Disconnected, Connected }

/** An upload that failed, with the error the screen shows for it. */
data class UploadErrorState(val error: Any?)

/** An upload error shown as a dialog (the dialog's content). */
data class DialogUploadError(val dialog: Any?)
