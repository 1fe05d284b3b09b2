// Stand-in for Play Billing's internal logging and intent helpers under the name the code calls (AAR-only).
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public final class u_2 {
    /** A billing response code (a). */
    public static final class Code {
        public final int a;

        public Code(int a) {
            this.a = a;
        }
    }

    /** The response code an intent carries under "RESPONSE_CODE"; 6 (error) when there is none. */
    public static Code e(String tag, Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null || !extras.containsKey("RESPONSE_CODE")) {
            Log.w(tag, "Got null intent or no response code");
            return new Code(6);
        }
        return new Code(extras.getInt("RESPONSE_CODE"));
    }

    /** Logs a warning. */
    public static void h(String tag, String message) {
        Log.w(tag, message);
    }
}
