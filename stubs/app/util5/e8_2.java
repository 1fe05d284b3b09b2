// Stand-in for the Firebase messaging plug-in's helpers (obfuscated name app.util5.e8_2, AAR-only): i whether the
// app's own process runs in the foreground (its messages then go to Dart at once, else to the background handler).
package app.util5;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public final class e8_2 {
    private e8_2() {
    }

    public static boolean i(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager != null ? manager.getRunningAppProcesses() : null;
        if (processes == null) {
            return false;
        }
        String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && packageName.equals(process.processName)) {
                return true;
            }
        }
        return false;
    }

    /** j: the remote message's data as the map handed to Dart. */
    public static java.util.Map<String, Object> j(qo.s_2 message) {
        java.util.Map<String, Object> map = new java.util.HashMap<>();
        android.os.Bundle bundle = message.a;
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                map.put(key, bundle.get(key));
            }
        }
        return map;
    }
}
