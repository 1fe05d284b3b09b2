package io.intercom.android.sdk.models

import com.google.gson.annotations.SerializedName

/** What the composer lets the user attach, and the file extensions it trusts. */
data class AttachmentSettings(
    @SerializedName("media_enabled") val mediaEnabled: Boolean = true,
    @SerializedName("gifs_enabled") val gifsEnabled: Boolean = true,
    @SerializedName("camera_enabled") val cameraEnabled: Boolean = true,
    @SerializedName("files_enabled") val filesEnabled: Boolean = true,
    @SerializedName("trusted_file_extensions") val trustedFileExtensions: Set<String> = emptySet(),
) {
    /** The same settings with a missing extension set (gson leaves null) made empty and extensions lower-cased without their dot. */
    fun sanitized(): AttachmentSettings =
        copy(trustedFileExtensions = (trustedFileExtensions as Set<String>?).orEmpty().map { it.removePrefix(".").lowercase() }.toSet())

    companion object {
        @JvmField
        val DEFAULT = AttachmentSettings()
    }
}
