// Stand-in for the network monitor's log tag and state mapping (in no file): the state is published as it stands.
package tracking;

public final class NetworkTags {
    public static final String tag = "NetworkMonitor";

    private NetworkTags() {
    }

    public static Object toState(Object state) {
        return state;
    }
}
