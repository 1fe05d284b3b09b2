/*
 * Wraps one string so that equal strings give equal keys and the same hashCode, letting it key
 * hash maps.
 */
package keys;

/** Key of a cached entry. */
public class CacheKey {
    public final String key;

    public CacheKey(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CacheKey && ((CacheKey) other).key.equals(key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
