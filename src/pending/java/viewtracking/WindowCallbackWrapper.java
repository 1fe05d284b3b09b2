/*
 * Wraps a Window.Callback and passes almost every window event straight through. Key events, touch
 * events and focus changes first check one listener list in listenerSets. An empty list lets the
 * event through; any element makes the call throw what LogFormatter.unexpectedElement returns, and
 * the wrapped callback is skipped. Content changes first run and drop each pending WindowHolder in
 * the tertiary list. Both callback fields hold the same wrapped object.
 */
package viewtracking;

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

import app.actions.ActionLambda;

import app.core.MultiHolder;

import app.logging.LogFormatter;

import app.window.DefaultWindowState;
import app.window.WindowHolder;
import app.window.WindowState;

import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.result2.a_2;
import app.result2.i_2;

public final class WindowCallbackWrapper implements Window.Callback {
    /**
     * Keys are held weakly, so an entry disappears once its key is no longer strongly reachable
     * elsewhere.
     */
    public static final WeakHashMap contextCache;
    public static final Object dispatchTag;
    public static final Object lock;
    public final Window.Callback callback;
    public final Window.Callback delegate;
    public final MultiHolder listenerSets;

    static {
        dispatchTag = a_2.d(i_2.NONE, EventType.DISPATCH_TAG_INIT);
        a_2.d(i_2.NONE, EventType.SECONDARY_DISPATCH_INIT);
        contextCache = new WeakHashMap();
        lock = new Object();
    }

    /**
     * Both fields receive the same argument, so a null callback fails with NullPointerException on
     * the first forwarded event.
     */
    public WindowCallbackWrapper(Window.Callback callback) {
        this.delegate = callback;
        this.callback = callback;
        this.listenerSets = new MultiHolder(23);
    }

    public final boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
        return this.delegate.dispatchGenericMotionEvent(motionEvent);
    }

    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        Window.Callback callback = this.callback;
        // A null event bypasses the listener check and goes straight to the wrapped callback.
        if (keyEvent == null) {
            return callback.dispatchKeyEvent(keyEvent);
        }
        // The secondary list guards key events: if it holds any element, the call throws before
        // the wrapped callback runs.
        Iterator it = ((CopyOnWriteArrayList) this.listenerSets.secondary).iterator();
        it.getClass();
        if (it.hasNext()) {
            throw LogFormatter.unexpectedElement(it);
        }
        // The wrapped callback's boolean selects DefaultWindowState.INSTANCE or
        // WindowState.DEFAULT, and the method returns whether the chosen object is a
        // DefaultWindowState.
        return (callback.dispatchKeyEvent(keyEvent) ? DefaultWindowState.INSTANCE : WindowState.DEFAULT) instanceof DefaultWindowState;
    }

    public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        return this.delegate.dispatchKeyShortcutEvent(keyEvent);
    }

    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        return this.delegate.dispatchPopulateAccessibilityEvent(accessibilityEvent);
    }

    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        Window.Callback callback = this.callback;
        if (motionEvent == null) {
            return callback.dispatchTouchEvent(motionEvent);
        }
        // Touch events are guarded by the primary list in the same way that key events are guarded
        // by the secondary list.
        Iterator it = ((CopyOnWriteArrayList) this.listenerSets.primary).iterator();
        it.getClass();
        if (it.hasNext()) {
            throw LogFormatter.unexpectedElement(it);
        }
        return (callback.dispatchTouchEvent(motionEvent) ? DefaultWindowState.INSTANCE : WindowState.DEFAULT) instanceof DefaultWindowState;
    }

    public final boolean dispatchTrackballEvent(MotionEvent motionEvent) {
        return this.delegate.dispatchTrackballEvent(motionEvent);
    }

    public final void onActionModeFinished(ActionMode actionMode) {
        this.delegate.onActionModeFinished(actionMode);
    }

    public final void onActionModeStarted(ActionMode actionMode) {
        this.delegate.onActionModeStarted(actionMode);
    }

    public final void onAttachedToWindow() {
        this.delegate.onAttachedToWindow();
    }

    public final void onContentChanged() {
        // Iterating a CopyOnWriteArrayList walks a snapshot, so removing holders inside the loop
        // neither skips entries nor raises ConcurrentModificationException.
        Iterator it = ((CopyOnWriteArrayList) this.listenerSets.tertiary).iterator();
        while (it.hasNext()) {
            // Each holder leaves its session's tertiary list before its action runs, so an action
            // that throws still leaves the holder removed.
            WindowHolder windowHolder = (WindowHolder) it.next();
            ((CopyOnWriteArrayList) windowHolder.session.tertiary).remove(windowHolder);
            ActionLambda actionLambda = windowHolder.insets;
            View peekDecorView = windowHolder.window.peekDecorView();
            // peekDecorView returns null while no decor view exists, and this then throws
            // NullPointerException before the insets action runs.
            peekDecorView.getClass();
            actionLambda.invoke(peekDecorView);
        }
        // The wrapped callback learns of the change only after every pending holder has run.
        this.callback.onContentChanged();
    }

    public final boolean onCreatePanelMenu(int i, Menu menu) {
        return this.delegate.onCreatePanelMenu(i, menu);
    }

    public final View onCreatePanelView(int i) {
        return this.delegate.onCreatePanelView(i);
    }

    public final void onDetachedFromWindow() {
        this.delegate.onDetachedFromWindow();
    }

    public final boolean onMenuItemSelected(int i, MenuItem menuItem) {
        return this.delegate.onMenuItemSelected(i, menuItem);
    }

    public final boolean onMenuOpened(int i, Menu menu) {
        return this.delegate.onMenuOpened(i, menu);
    }

    public final void onPanelClosed(int i, Menu menu) {
        this.delegate.onPanelClosed(i, menu);
    }

    public final void onPointerCaptureChanged(boolean z) {
        this.delegate.onPointerCaptureChanged(z);
    }

    public final boolean onPreparePanel(int i, View view, Menu menu) {
        return this.delegate.onPreparePanel(i, view, menu);
    }

    public final void onProvideKeyboardShortcuts(List list, Menu menu, int i) {
        this.delegate.onProvideKeyboardShortcuts(list, menu, i);
    }

    public final boolean onSearchRequested() {
        return this.delegate.onSearchRequested();
    }

    public final void onWindowAttributesChanged(WindowManager.LayoutParams layoutParams) {
        this.delegate.onWindowAttributesChanged(layoutParams);
    }

    public final void onWindowFocusChanged(boolean z) {
        // Focus changes are guarded by the quaternary list; any element there throws before the
        // wrapped callback sees the new focus state.
        Iterator it = ((CopyOnWriteArrayList) this.listenerSets.quaternary).iterator();
        if (it.hasNext()) {
            throw LogFormatter.unexpectedElement(it);
        }
        this.callback.onWindowFocusChanged(z);
    }

    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return this.delegate.onWindowStartingActionMode(callback);
    }

    public final boolean onSearchRequested(SearchEvent searchEvent) {
        return this.delegate.onSearchRequested(searchEvent);
    }

    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int i) {
        return this.delegate.onWindowStartingActionMode(callback, i);
    }
}
