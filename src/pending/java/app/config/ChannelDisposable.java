package app.config;

import app.result2.Unit;

import app.util5.ComposeUtilKt;

import channels.EventChannel;

import session.SessionHandle;

/**
 * close() only offers a Unit signal on the channel. It does not touch state.
 */
public final class ChannelDisposable implements SessionHandle {
    public final LayoutHost state;
    public final EventChannel channel;

    public ChannelDisposable(LayoutHost screenConfig) {
        this.state = screenConfig;
        this.channel = ComposeUtilKt.createChannel(0, 7, null);
    }

    @Override
    public final void close() {
        this.channel.offer(Unit.INSTANCE);
    }
}
