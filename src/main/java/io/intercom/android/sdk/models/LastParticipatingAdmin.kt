package io.intercom.android.sdk.models

// The teammate who last answered in a conversation: id, name and avatar.
data class LastParticipatingAdmin(val id: String = "", val name: String = "", val avatar: Avatar = Avatar()) : java.io.Serializable
