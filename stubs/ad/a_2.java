// Stand-in for a Google Play services context holder (obfuscated name ad.a_2, AAR-only): a the context.
package ad;

import android.content.Context;

public class a_2 {
    public final Context a;

    public a_2(Context a) {
        this.a = a;
    }
}
