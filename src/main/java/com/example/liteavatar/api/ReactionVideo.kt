package com.example.liteavatar.api

import android.net.Uri

/**
 * A reaction video asset.
 */
data class ReactionVideo(
    val uri: Uri,
    val boxes: List<FaceBoundingBox>,
    val keyframes: List<Long>,
    val type: ReactionType
)
