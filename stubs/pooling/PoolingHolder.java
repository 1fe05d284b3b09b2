// Stand-in for Compose UI's pooling container listener holder (pooling.PoolingHolder, AAR-only): the listeners a view
// keeps in its tag.
package pooling;

import java.util.ArrayList;

public final class PoolingHolder {
    public final ArrayList<platform.PoolingEntry> listeners = new ArrayList<>();
}
