// Stand-in for the app-events SDK's settings holder (obfuscated name hi.t_2, AAR-only): a() is the application
// context, read from the running process; i the request code the login activity is started with.
package hi;

import android.content.Context;

public final class t_2 {
    public static final int i = 0x100;

    private t_2() {
    }

    public static Context a() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application context", e);
        }
    }
}
