// Stand-in for AndroidX Activity's ActivityResult (obfuscated name m.a_2, AAR-only): a the result code, b the data.
package m;

import android.content.Intent;

public final class a_2 {
    public final int a;
    public final Intent b;

    public a_2(int resultCode, Intent data) {
        this.a = resultCode;
        this.b = data;
    }
}
