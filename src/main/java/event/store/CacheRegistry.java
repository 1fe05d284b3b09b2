/*
 * Groups a static insertion-ordered map and its lock object with a per-instance MultiHolder built
 * with 26.
 */
package event.store;

import java.util.LinkedHashMap;

import app.core.MultiHolder;

public final class CacheRegistry {
    public static final LinkedHashMap entries = new LinkedHashMap();
    public static final Object lock = new Object();
    public final MultiHolder lruCache = new MultiHolder(26);
}
