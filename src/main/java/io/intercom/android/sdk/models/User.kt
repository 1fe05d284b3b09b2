package io.intercom.android.sdk.models

import com.google.gson.annotations.SerializedName

/** The user as the messenger knows them: their ids and email (empty when unset); [NULL] is no user. */
data class User(
    @SerializedName("user_id") val userId: String = "",
    val email: String = "",
    @SerializedName("anonymous_id") val anonymousId: String = "",
    @SerializedName("encrypted_user_id") val encryptedUserId: String = "",
    @SerializedName("intercom_id") val intercomId: String = "",
) {
    companion object {
        @JvmField
        val NULL = User()
    }
}
