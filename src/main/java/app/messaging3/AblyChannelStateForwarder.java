/*
 * Passes each channel state change on to the channelStateListener of the owning AblyManager. The
 * listener is read fresh on every callback, so setting or clearing it later on the manager takes
 * effect, and a change that arrives while it is null is dropped.
 */
package app.messaging3;

import io.prilazo.lib.realtime.ChannelStateListener;

public final class AblyChannelStateForwarder implements ChannelStateListener {
    public final AblyManager owner;

    public AblyChannelStateForwarder(AblyManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onChannelStateChanged(ChannelStateListener.ChannelStateChange change) {
        AblyChannelStateListener listener = this.owner.channelStateListener;
        if (listener != null) {

            listener.onChannelStateChanged(change);
        }

    }
}
