package io.intercom.android.sdk.models

import com.google.gson.annotations.SerializedName

/** The notice under a conversation's last part (e.g. expected reply time), with its avatars. */
data class FooterNotice(
    val title: String = "",
    val subtitle: String? = null,
    @SerializedName("avatar_details") val avatarDetails: AvatarDetails? = null,
)
