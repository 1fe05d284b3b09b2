// Stand-in for the network monitor that a kind-2 net.ixrino.NetworkCallbackImpl reports to (in no file; nothing in the
// build creates one): its current state and the last state it published.
package tracking;

public class NetworkMonitor {
    public Object state;
    public Object published;

    public void publish(Object state) {
        this.published = state;
    }
}
