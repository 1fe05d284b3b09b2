package io.intercom.android.sdk.blocks.lib.models

// The type of ticket a block offers to create.
data class TicketType(val name: String)
