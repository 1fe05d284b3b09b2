package io.intercom.android.sdk.models

import com.google.gson.annotations.SerializedName

/** The avatars a header or notice shows and how it shows them. */
data class AvatarDetails(
    @SerializedName("avatar_type") val avatarType: AvatarType? = null,
    val avatars: List<Avatar.Builder>? = null,
)
