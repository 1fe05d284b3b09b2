/*
 * Pairs a LayoutHost with a capacity-0 channel, and close signals through it by offering Unit.
 */
package app.config;

import kotlin.Unit;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import session.SessionHandle;

public final class ChannelDisposable implements SessionHandle {
    public final LayoutHost state;
    public final Channel channel;

    public ChannelDisposable(LayoutHost screenConfig) {
        this.state = screenConfig;
        this.channel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    }

    @Override
    public final void close() {
        // offer does not suspend; with capacity 0 the Unit is delivered only if a receiver is
        // waiting at that moment, and otherwise offer returns false.
        this.channel.offer(Unit.INSTANCE);
    }
}
