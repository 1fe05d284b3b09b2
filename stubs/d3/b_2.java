// Stand-in for AndroidX Core's ContextCompat (obfuscated name d3.b_2, AAR-only): d checks a permission of this app
// (0 when granted, -1 when denied).
package d3;

import android.content.Context;
import android.os.Process;

public final class b_2 {
    private b_2() {
    }

    public static int d(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
