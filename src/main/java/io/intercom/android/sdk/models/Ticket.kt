package io.intercom.android.sdk.models

import com.google.gson.annotations.SerializedName

/** A ticket a conversation belongs to: id, title and its current status; [NULL] is no ticket. */
data class Ticket(
    val id: String = "",
    val title: String = "",
    @SerializedName("current_status") val currentStatus: Status = Status(),
) {
    data class Status(val title: String = "")

    companion object {
        @JvmField
        val NULL = Ticket()
    }
}
