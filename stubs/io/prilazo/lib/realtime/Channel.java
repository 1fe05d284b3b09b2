// Stand-in for the realtime messaging library's channel (not served as a plain jar).
package io.prilazo.lib.realtime;

public abstract class Channel extends ChannelBase {
    public interface MessageListener extends ChannelBase.MessageListener {
    }
}
