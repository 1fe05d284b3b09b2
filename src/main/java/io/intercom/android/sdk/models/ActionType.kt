package io.intercom.android.sdk.models

/** What an empty state's action button does: start a message or open the help centre. */
enum class ActionType { MESSAGE, HELP }
