// Stand-in for a context provider inside Google Play services (AAR-only).
package ad;

import android.content.Context;

public final class ContextSource {
    public final Context context;

    public ContextSource(Context context) {
        this.context = context;
    }
}
