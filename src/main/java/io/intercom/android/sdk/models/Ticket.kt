package io.intercom.android.sdk.models

import com.google.gson.annotations.SerializedName

/** A ticket a conversation belongs to: id, title, its current status and whether it was read; [NULL] is no ticket. */
data class Ticket(
    val id: String = "",
    val title: String = "",
    @SerializedName("current_status") val currentStatus: Status = Status(),
    /** Whether the user has read the ticket; null when the messenger doesn't say. */
    @SerializedName("read") val isRead: Boolean? = null,
) {
    data class Status(val title: String = "")

    /** One of a ticket's attributes. */
    sealed class TicketAttribute {
        /** An attribute holding uploaded files. */
        data class FilesAttribute(val files: List<File> = emptyList()) : TicketAttribute() {
            /** One uploaded file: its name and the link it opens at. */
            data class File(val name: String = "", val url: String = "")
        }
    }

    companion object {
        @JvmField
        val NULL = Ticket()
    }
}
