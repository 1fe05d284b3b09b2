package io.intercom.android.sdk.models

/** Whether an open conversation's state is fetched again while shown; off by default. */
data class ConversationStateSyncSettings(val enabled: Boolean = false) {
    companion object {
        @JvmField
        val DEFAULT = ConversationStateSyncSettings()
    }
}
