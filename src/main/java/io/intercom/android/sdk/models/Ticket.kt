package io.intercom.android.sdk.models

import com.google.gson.annotations.SerializedName

/** A ticket a conversation belongs to: id, title, its current status and whether it was read; [NULL] is no ticket. */
data class Ticket @JvmOverloads constructor(
    val id: String = "",
    val title: String = "",
    @SerializedName("current_status") val currentStatus: Status = Status(),
    /** Whether the user has read the ticket; null when the messenger doesn't say. */
    @SerializedName("read") val isRead: Boolean? = null,
    /** The statuses the ticket went through; null when the messenger doesn't send them. */
    @SerializedName("status_list") val statusList: List<Status>? = null,
) {
    /** A status: its title and when the ticket took it (created_date, seconds since the epoch). */
    data class Status @JvmOverloads constructor(val title: String = "", @SerializedName("created_date") val createdDate: Long = 0L)

    /** A field of a ticket as the messenger shows it: its label and its value, by kind of field. */
    sealed class TicketAttribute(val name: String) {
        class PrimitiveAttribute(name: String, val value: String) : TicketAttribute(name)

        class ListAttribute(name: String, val value: String) : TicketAttribute(name)

        /** value is the time in seconds since the epoch, as text. */
        class DateTimeAttribute(name: String, val value: String) : TicketAttribute(name)

        class FilesAttribute(name: String, val value: List<File>) : TicketAttribute(name) {
            /** An uploaded file: its name, where it is and what it is shown as. */
            data class File(val name: String, val url: String, val fileType: FileType)
        }

        /** A kind of field this version can't show; value as it came. */
        class UnSupported(name: String, val value: Any) : TicketAttribute(name)
    }

    companion object {
        @JvmField
        val NULL = Ticket()
    }
}
