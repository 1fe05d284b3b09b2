// Stand-in for the purchases SDK's backend (obfuscated name jr.l_2, AAR-only); no server is reached here.
package jr;

import android.content.Context;

public class l_2 {
    public final Context context;

    public l_2(Context context) {
        this.context = context;
    }
}
