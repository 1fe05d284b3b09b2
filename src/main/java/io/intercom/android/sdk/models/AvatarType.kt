package io.intercom.android.sdk.models

import com.google.gson.annotations.SerializedName

/** How a header shows its avatars: as a pile of faces, as the workspace logo, or unknown. */
enum class AvatarType {
    @SerializedName("facepile")
    FACEPILE,

    @SerializedName("logo")
    LOGO,
    UNKNOWN,
}
