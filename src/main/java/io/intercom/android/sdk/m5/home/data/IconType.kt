package io.intercom.android.sdk.m5.home.data

import com.google.gson.annotations.SerializedName

/** Who the new-conversation card shows beside its button: a teammate, a bot, Fin, or a pile of faces. */
enum class IconType {
    @SerializedName("teammate")
    TEAMMATE,

    @SerializedName("bot")
    BOT,

    @SerializedName("fin")
    FIN,

    @SerializedName("face_pile")
    FACE_PILE,
}
