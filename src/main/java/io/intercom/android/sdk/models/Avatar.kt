package io.intercom.android.sdk.models

import io.intercom.android.sdk.m5.components.avatar.AvatarShape

// A participant's picture: its image address (and the one for dark mode, if any), or the initials shown without one,
// and the outline it is drawn in.
data class Avatar(val imageUrl: String = "", val initials: String = "", val shape: AvatarShape = AvatarShape.CIRCLE, val imageDarkUrl: String? = null) : java.io.Serializable {
    /** Builds an avatar field by field; a null image address or initials stays empty. */
    class Builder {
        private var imageUrl: String = ""
        private var initials: String = ""
        private var shape: AvatarShape = AvatarShape.CIRCLE

        fun withImageUrl(imageUrl: String?): Builder = apply { this.imageUrl = imageUrl ?: "" }

        fun withInitials(initials: String?): Builder = apply { this.initials = initials ?: "" }

        fun withShape(shape: AvatarShape): Builder = apply { this.shape = shape }

        fun build(): Avatar = Avatar(imageUrl, initials, shape)
    }

    companion object {
        /** An avatar with this image address and initials, in the default outline. */
        @JvmStatic
        fun create(imageUrl: String, initials: String): Avatar = Avatar(imageUrl, initials)
    }
}
