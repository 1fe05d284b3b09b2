package analytics;

/** An analytics event that carries one index (which kind of change it reports). */
public final class IndexedEvent {
    public final int index;

    public IndexedEvent(int index) {
        this.index = index;
    }
}
