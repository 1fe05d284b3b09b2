// Stand-in for Compose UI's pooling container listener entry (platform.PoolingEntry, AAR-only).
package platform;

public final class PoolingEntry {
    /** Told when the view leaves its pooling container for good. */
    public interface Listener {
        void onDetach();
    }

    public final Listener callback;

    public PoolingEntry(Listener callback) {
        this.callback = callback;
    }
}
