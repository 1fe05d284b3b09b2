/*
 * Collector that casts each upstream value to PlayerState? and forwards whether it equals PLAYING,
 * so a null value forwards false.
 */
package com.example.liteavatar.api

import kotlinx.coroutines.flow.FlowCollector
import app.avatar.player.PlayerState

class AvatarPlayerViewSpecialMapCollector<T>(private val downstream: FlowCollector<Boolean?>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(
            (value as PlayerState?) == PlayerState.PLAYING
        )
    }
}
