package dispatchers;

/** Delivers changes of the snapshot it holds. */
public class SnapshotDispatcher {
    public Object snapshot;

    public SnapshotDispatcher(Object snapshot) {
        this.snapshot = snapshot;
    }
}
