// Stand-in for the monitoring SDK's window callback wrapper (obfuscated name fd.c_2, AAR-only): passes every call on to
// the wrapped callback (a); b the decor view, c the activity's name, d the gesture settings, e the target finders, f the
// logger, g the interaction predicate (null here). No gesture is tracked.
package fd;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

/**
 * Forwards every Window.Callback call unchanged to the wrapped callback a and returns its answer,
 * so touch and key events are only passed through; unlike the monitoring SDK's wrapper, which its
 * fields serve, this stub reads none of b to g and tracks no gesture.
 */
public class c_2 implements Window.Callback {
    public final Window.Callback a;
    public final View b;
    public final String c;
    public final Object d;
    public final java.util.List<?> e;
    public final Object f;
    public final Object g;

    public c_2(Window.Callback wrapped, View decorView, String activityName, Object settings, java.util.List<?> finders,
            Object logger, Object targets) {
        // The targets argument is dropped and g is left null, so only fd.d_2, which passes a
        // predicate, ever sets g.
        this(wrapped, decorView, activityName, settings, finders, logger, targets, null);
    }

    c_2(Window.Callback wrapped, View decorView, String activityName, Object settings, java.util.List<?> finders,
            Object logger, Object targets, Object predicate) {
        this.a = wrapped;
        this.b = decorView;
        this.c = activityName;
        this.d = settings;
        this.e = finders;
        this.f = logger;
        this.g = predicate;
    }

    @Override public boolean dispatchKeyEvent(KeyEvent event) { return a.dispatchKeyEvent(event); }
    @Override public boolean dispatchKeyShortcutEvent(KeyEvent event) { return a.dispatchKeyShortcutEvent(event); }
    @Override public boolean dispatchTouchEvent(MotionEvent event) { return a.dispatchTouchEvent(event); }
    @Override public boolean dispatchTrackballEvent(MotionEvent event) { return a.dispatchTrackballEvent(event); }
    @Override public boolean dispatchGenericMotionEvent(MotionEvent event) { return a.dispatchGenericMotionEvent(event); }
    @Override public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) { return a.dispatchPopulateAccessibilityEvent(event); }
    @Override public View onCreatePanelView(int featureId) { return a.onCreatePanelView(featureId); }
    @Override public boolean onCreatePanelMenu(int featureId, Menu menu) { return a.onCreatePanelMenu(featureId, menu); }
    @Override public boolean onPreparePanel(int featureId, View view, Menu menu) { return a.onPreparePanel(featureId, view, menu); }
    @Override public boolean onMenuOpened(int featureId, Menu menu) { return a.onMenuOpened(featureId, menu); }
    @Override public boolean onMenuItemSelected(int featureId, MenuItem item) { return a.onMenuItemSelected(featureId, item); }
    @Override public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) { a.onWindowAttributesChanged(attrs); }
    @Override public void onContentChanged() { a.onContentChanged(); }
    @Override public void onWindowFocusChanged(boolean hasFocus) { a.onWindowFocusChanged(hasFocus); }
    @Override public void onAttachedToWindow() { a.onAttachedToWindow(); }
    @Override public void onDetachedFromWindow() { a.onDetachedFromWindow(); }
    @Override public void onPanelClosed(int featureId, Menu menu) { a.onPanelClosed(featureId, menu); }
    @Override public boolean onSearchRequested() { return a.onSearchRequested(); }
    @Override public boolean onSearchRequested(SearchEvent event) { return a.onSearchRequested(event); }
    @Override public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) { return a.onWindowStartingActionMode(callback); }
    @Override public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) { return a.onWindowStartingActionMode(callback, type); }
    @Override public void onActionModeStarted(ActionMode mode) { a.onActionModeStarted(mode); }
    @Override public void onActionModeFinished(ActionMode mode) { a.onActionModeFinished(mode); }
}
