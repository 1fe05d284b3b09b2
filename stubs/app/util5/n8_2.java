// Stand-in for AndroidX SavedState's bundle writer (obfuscated name app.util5.n8_2, AAR-only): j puts a list of
// strings under a key.
package app.util5;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class n8_2 {
    private n8_2() {
    }

    public static void j(Bundle bundle, String key, List<String> values) {
        bundle.putStringArrayList(key, new ArrayList<>(values));
    }
}
