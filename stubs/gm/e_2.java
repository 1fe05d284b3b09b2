// Stand-in for a Google Play services internal client (obfuscated name gm.e_2, AAR-only): its two parts and context.
package gm;

import android.content.Context;

public class e_2 {
    public final j_2 a;
    public final c_2 b;
    public final Context c;

    public e_2(j_2 a, c_2 b, Context c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
