/*
 * Receives the app-wide transitions that ActivityLifecycleTracker derives from activity counts.
 */
package app.lifecycle;

public interface LifecycleListener {
    void onBackground();
    void onForeground();

    void onStart();
    void onStop();
}
