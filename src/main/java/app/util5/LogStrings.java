package app.util5;

import java.util.Iterator;

/**
 * The entries of a map kept flat, key then value, in entries: the first size pairs. It walks them
 * through its cached view (ArrayMapEntrySet).
 */
public class LogStrings extends CachedAbstractSet {
    public final Object[] entries;
    public final int size;

    public LogStrings(Object[] entries, int size) {
        this.entries = entries;
        this.size = size;
    }

    @Override
    public Iterator iterator() {
        return asCachedView().iterator();
    }

    @Override
    public int size() {
        return size;
    }
}
