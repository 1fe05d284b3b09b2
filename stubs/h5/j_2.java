// Stand-in for AndroidX Credentials' CustomCredential (obfuscated name h5.j_2, AAR-only): a credential of a type the
// library does not model, with its raw data.
package h5;

import android.os.Bundle;

public final class j_2 extends c_2 {
    public j_2(String type, Bundle data) {
        super(type, data);
    }
}
