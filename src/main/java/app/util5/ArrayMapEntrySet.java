/*
 * Presents a LogStrings map's interleaved key/value array as a read-only indexed list of immutable
 * entries, sized by the map's size field.
 */
package app.util5;

import java.util.AbstractMap;

public final class ArrayMapEntrySet extends IndexedEntryList {
    public final LogStrings map;

    public ArrayMapEntrySet(LogStrings map) {
        this.map = map;
    }

    @Override
    public final Object get(int index) {
        LogStrings map = this.map;
        CommonUtils.checkElementIndex(index, map.size);
        // Entry i reads slots 2i and 2i+1, so index 3 uses slots 6 and 7.
        int dest = index + index;
        Object[] entries = map.entries;
        Object k = entries[dest];
        k.getClass();
        Object v = entries[dest + 1];
        v.getClass();
        return new AbstractMap.SimpleImmutableEntry<>(k, v);
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
