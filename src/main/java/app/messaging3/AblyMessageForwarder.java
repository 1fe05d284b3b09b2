/*
 * Passes each incoming channel message on to the messageListener of the owning AblyManager. The
 * field is read on every call, so a listener swapped in later gets later messages, and a message
 * that arrives while it is null is dropped.
 */
package app.messaging3;

import io.prilazo.lib.realtime.ChannelBase;
import io.prilazo.lib.types.Message;

public final class AblyMessageForwarder implements ChannelBase.MessageListener {

    public final AblyManager owner;

    public AblyMessageForwarder(AblyManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onMessage(Message message) {
        AblyMessageListener listener = this.owner.messageListener;
        if (listener != null) {
            listener.onMessage(message);
        }

    }
}
