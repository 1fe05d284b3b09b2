// Stand-in for the realtime messaging library's channel (not served as a plain jar): it keeps its
// subscribers and state listeners and hands them what publish and setState give it.
package io.prilazo.lib.realtime;

import io.prilazo.lib.types.Message;

import java.util.ArrayList;
import java.util.List;

public abstract class Channel extends ChannelBase {
    public interface MessageListener extends ChannelBase.MessageListener {
    }

    public final String name;
    public ChannelState state = ChannelState.initialized;
    public final List<ChannelBase.MessageListener> subscribers = new ArrayList<>();
    public final List<ChannelStateListener> stateListeners = new ArrayList<>();

    protected Channel(String name) {
        this.name = name;
    }

    public void subscribe(ChannelBase.MessageListener listener) {
        subscribers.add(listener);
    }

    public void unsubscribe() {
        subscribers.clear();
    }

    public void on(ChannelStateListener listener) {
        stateListeners.add(listener);
    }

    public void off() {
        stateListeners.clear();
    }

    public void publish(Message message) {
        for (ChannelBase.MessageListener listener : new ArrayList<>(subscribers)) {
            listener.onMessage(message);
        }
    }
}
