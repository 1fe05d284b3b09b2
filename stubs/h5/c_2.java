// Stand-in for AndroidX Credentials' Credential (obfuscated name h5.c_2, AAR-only): a credential's type and the raw
// data it came with.
package h5;

import android.os.Bundle;

public abstract class c_2 {
    public final String type;
    public final Bundle data;

    protected c_2(String type, Bundle data) {
        this.type = type;
        this.data = data;
    }
}
