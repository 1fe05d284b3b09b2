// Stand-in for AndroidX Core SplashScreen's installSplashScreen (AAR-only): this host shows no splash screen, so nothing is installed.
package splash;

import android.app.Activity;

public final class SplashInstaller {
    private SplashInstaller() {
    }

    public static void install(Activity activity) {
    }
}
