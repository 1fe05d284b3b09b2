package media.poll;

import android.os.Handler;
import android.os.Looper;

/** Time unit changes and handlers for the media code. -9223372036854775807 means "no time" and stays as it is. */
public final class f0_2 {
    private static final long TIME_UNSET = -9223372036854775807L;

    private f0_2() {
    }

    /** Microseconds to milliseconds. */
    public static long R(long timeUs) {
        return (timeUs == TIME_UNSET || timeUs == Long.MIN_VALUE) ? timeUs : timeUs / 1000;
    }

    /** Milliseconds to microseconds. */
    public static long f0(long timeMs) {
        return (timeMs == TIME_UNSET || timeMs == Long.MIN_VALUE) ? timeMs : timeMs * 1000;
    }

    /** A handler on the calling thread's looper, or on the main looper when the thread has none. */
    public static Handler q(Handler.Callback callback) {
        Looper looper = Looper.myLooper();
        return new Handler(looper != null ? looper : Looper.getMainLooper(), callback);
    }
}
