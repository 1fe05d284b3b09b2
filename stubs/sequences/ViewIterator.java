// Stand-in for the iterator of AndroidX Core's view-tree sequence (sequences.ViewIterator, AAR-only): the views of a tree, in order.
package sequences;

import java.util.Iterator;
import java.util.List;

public final class ViewIterator implements Iterator<Object> {
    private final Iterator<?> items;

    public ViewIterator(List<?> items) {
        this.items = items.iterator();
    }

    @Override
    public boolean hasNext() {
        return items.hasNext();
    }

    @Override
    public Object next() {
        return items.next();
    }
}
