// Stand-in for the realtime messaging library's channel base type (not served as a plain jar):
// only the listener type the messenger's realtime code implements.
package io.prilazo.lib.realtime;

import io.prilazo.lib.types.Message;

public abstract class ChannelBase {
    public interface MessageListener {
        void onMessage(Message message);
    }
}
