// Stand-in for the image loader's request Options (obfuscated name pc.o_2, AAR-only): a the context the data is read
// with.
package pc;

import android.content.Context;

public class o_2 {
    public final Context a;

    public o_2(Context context) {
        this.a = context;
    }
}
