// Stand-in for the purchases SDK's app config (obfuscated name cr.a_2, AAR-only): i whether cached data is to be treated
// as stale; d the store the app sells through (Play billing here).
package cr;

import java.util.concurrent.atomic.AtomicBoolean;

public class a_2 {
    public final AtomicBoolean i = new AtomicBoolean(false);
    public app.logging.model.StoreType d = app.logging.model.StoreType.PLAY_STORE;
}
