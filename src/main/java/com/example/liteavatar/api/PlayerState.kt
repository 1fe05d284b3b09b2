package com.example.liteavatar.api

/**
 * Playback state for the LiteAvatar player.
 */
enum class PlayerState {
    IDLE,
    READY,
    BUFFERING,
    PLAYING,
    PAUSED,
    ERROR
}
