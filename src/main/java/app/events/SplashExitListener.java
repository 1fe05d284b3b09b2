/*
 * Receives the system's splash-exit callback, after which the app must remove the splash view
 * itself, and hands that view to a static MainActivity helper.
 */
package app.events;

import ai.ixtalia.android.MainActivity;

import android.window.SplashScreen;
import android.window.SplashScreenView;

/**
 * Stateless. It passes the exiting splash view to MainActivity.removeSplashScreenView.
 */
public final class SplashExitListener implements SplashScreen.OnExitAnimationListener {
    public SplashExitListener() {}

    @Override
    public final void onSplashScreenExit(SplashScreenView splashScreenView) {
        MainActivity.removeSplashScreenView(splashScreenView);
    }
}
