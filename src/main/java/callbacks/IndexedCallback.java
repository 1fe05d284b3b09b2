package callbacks;

/** Told one index (a position, a count, a window) when its turn comes. */
public interface IndexedCallback {
    void accept(int index);
}
