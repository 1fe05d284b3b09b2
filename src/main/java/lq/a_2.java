package lq;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/** Runs plug-in replies on the main thread, where channel replies must be sent. */
public final class a_2 {
    private static final Handler main = new Handler(Looper.getMainLooper());

    private a_2() {
    }

    public static void a(Function0<?> reply) {
        main.post(reply::invoke);
    }
}
