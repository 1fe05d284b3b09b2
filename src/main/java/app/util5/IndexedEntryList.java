package app.util5;

/** A cached view whose elements are map entries read by position. */
public abstract class IndexedEntryList extends CachedView {
}
