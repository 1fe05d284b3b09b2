// Stand-in for AndroidX Credentials' typed credentials under one kind-switched name (h5.k_2, AAR-only): kind 0 a
// digital credential (its JSON), 1 a password credential (its password), 2 a public-key credential (its
// authentication response JSON); the (type, data) form is a restore credential.
package h5;

import android.os.Bundle;

public final class k_2 extends c_2 {
    public final String value;
    public final int kind;

    public k_2(String value, Bundle data, int kind) {
        super(typeOf(kind), data);
        this.value = value;
        this.kind = kind;
    }

    public k_2(String type, Bundle data) {
        super(type, data);
        this.value = null;
        this.kind = 3;
    }

    private static String typeOf(int kind) {
        switch (kind) {
            case 0:
                return "androidx.credentials.TYPE_DIGITAL_CREDENTIAL";
            case 1:
                return "android.credentials.TYPE_PASSWORD_CREDENTIAL";
            default:
                return "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL";
        }
    }
}
