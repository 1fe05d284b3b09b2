package io.intercom.android.sdk.models

// A participant's picture: its image address, or the initials shown without one.
data class Avatar(val imageUrl: String = "", val initials: String = "")
