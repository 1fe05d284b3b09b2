/*
 * Flow that turns a PlayerState? stream into a Boolean? stream: collecting it collects the
 * upstream through a collector that emits true only for PLAYING.
 */
package com.example.liteavatar.api

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.avatar.player.PlayerState

class AvatarPlayerViewSpecialMapFlow(private val upstream: Flow<PlayerState?>) :
    Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {

        upstream.collect(
            AvatarPlayerViewSpecialMapCollector(
                collector
            )
        )
    }
}
