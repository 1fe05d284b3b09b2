// Stand-in for the realtime messaging library's channel state listener (not served as a plain jar).
package io.prilazo.lib.realtime;

public interface ChannelStateListener {
    void onChannelStateChanged(ChannelStateChange stateChange);

    final class ChannelStateChange {
        public final ChannelEvent event;
        public final ChannelState current;
        public final ChannelState previous;
        /** Whether the channel kept its message continuity across the change. */
        public final boolean resumed;

        public ChannelStateChange(ChannelEvent event, ChannelState current, ChannelState previous, boolean resumed) {
            this.event = event;
            this.current = current;
            this.previous = previous;
            this.resumed = resumed;
        }
    }
}
