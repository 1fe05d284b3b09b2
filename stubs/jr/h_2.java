// Stand-in for the purchases SDK's ETag data of a cached backend answer (obfuscated name jr.h_2, AAR-only): the
// answer's eTag and when the cache was last fully refreshed (null: never).
package jr;

import java.util.Date;

public final class h_2 {
    public final String a;
    public final Date b;

    public h_2(String eTag, Date lastRefreshTime) {
        this.a = eTag;
        this.b = lastRefreshTime;
    }
}
