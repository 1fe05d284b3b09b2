package io.intercom.android.sdk.m5.components.avatar

/** Outline an avatar is drawn in; AvatarShapeParser matches these names. */
enum class AvatarShape {
    CIRCLE,
    SQUIRCLE,
}
