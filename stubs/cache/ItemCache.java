// Stand-in for Compose foundation's lazy layout measure scope (cache.ItemCache, AAR-only): get gives the measurables
// of the item at an index.
package cache;

import java.util.List;

public interface ItemCache {
    List get(int index);
}
