// Stand-in for the realtime messaging SDK's client (AAR-only): its connection (which never opens) and
// its channels by name.
package io.prilazo.lib.realtime;

import java.util.HashMap;
import java.util.Map;

public class AblyRealtime {
    public final Connection connection = new Connection();
    public final Channels channels = new Channels();

    public void close() {
        connection.setState(ConnectionState.closed);
    }

    public static final class Channels {
        private final Map<String, Channel> byName = new HashMap<>();

        public Channel get(String name) {
            Channel channel = byName.get(name);
            if (channel == null) {
                channel = new Channel(name) {
                };
                byName.put(name, channel);
            }
            return channel;
        }
    }
}
