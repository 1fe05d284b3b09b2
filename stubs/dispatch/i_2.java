// Stand-in for ML Kit's shared context component (obfuscated name dispatch.i_2, AAR-only): the application context.
package dispatch;

import android.content.Context;

public final class i_2 {
    public final Context a;

    public i_2(Context context) {
        this.a = context;
    }
}
