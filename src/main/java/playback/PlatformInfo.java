package playback;

import android.os.Build;

/** One line describing the device, for logs. */
public final class PlatformInfo {
    public static final String summary = Build.MANUFACTURER + " " + Build.MODEL + ", API " + Build.VERSION.SDK_INT;
}
