package io.intercom.android.sdk.models

/**
 * The host app's state as the messenger sees it: whether it is in the background. [NULL], the
 * state before any lifecycle event, counts as foreground.
 */
data class HostAppState(val isBackgrounded: Boolean = false) {
    companion object {
        @JvmField
        val NULL = HostAppState()
    }
}
