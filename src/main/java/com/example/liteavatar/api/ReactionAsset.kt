package com.example.liteavatar.api

/**
 * Reaction configuration: videos and policies per reaction type.
 */
data class ReactionAsset(
    val videos: Map<ReactionType, List<ReactionVideo>> = emptyMap(),
    val policies: Map<ReactionType, ReactionPolicy> = emptyMap()
)
