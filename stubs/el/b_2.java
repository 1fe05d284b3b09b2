// Stand-in for Compose UI's Android font loader (obfuscated name el.b_2, AAR-only): loads fonts with the context.
package el;

import android.content.Context;

public final class b_2 {
    public final Context context;

    public b_2(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
