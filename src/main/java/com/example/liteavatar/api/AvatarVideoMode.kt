/*
 * Two player modes, CHAT_MODE and VIDEO_MODE, which the dimension callbacks pass along.
 */
package com.example.liteavatar.api

/** 当前人像播放模式。 */
enum class AvatarVideoMode {
    CHAT_MODE,
    VIDEO_MODE,
}
