package io.intercom.android.sdk.models

/** One space (tab) of the messenger, with the title the workspace gave it (null for the default title). */
data class Space(val type: Type = Type.HOME, val label: String? = null) {
    enum class Type { HOME, MESSAGES, HELP, TICKETS }
}
