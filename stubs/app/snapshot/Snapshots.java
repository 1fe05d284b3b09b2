// Stand-in for Compose runtime's Snapshot helpers under the name app.snapshot.Snapshots (AAR-only): there is no
// snapshot system here, so there is no current snapshot (null) and no read observer to swap.
package app.snapshot;

public final class Snapshots {
    private Snapshots() {
    }

    public static Snapshot currentOrNull() {
        return null;
    }

    public static Snapshot enterNonObservable(Snapshot snapshot) {
        return snapshot;
    }

    public static void restoreObserver(Snapshot snapshot, Snapshot previous, Object observer) {
    }

    /** A snapshot: its read observer. */
    public static class Snapshot {
        public Object readObserver() {
            return null;
        }
    }
}
