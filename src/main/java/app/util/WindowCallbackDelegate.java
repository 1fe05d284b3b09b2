/*
 * Wraps another Window.Callback and forwards each callback to it unchanged, returning whatever the
 * wrapped callback returns. Only dispatchKeyEvent, dispatchTouchEvent, onContentChanged and
 * onMenuItemSelected can be overridden; every other method is final, so a subclass can intercept
 * just those four. Being abstract, the class is used only through a subclass, which passes the
 * callback it replaces to the constructor.
 */
package app.util;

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

import java.util.List;

public abstract class WindowCallbackDelegate implements Window.Callback {
   /**
    * Every method forwards to this callback, and it is never null-checked, so a null delegate
    * makes the first forwarded call throw NullPointerException.
    */
   public final Window.Callback delegate;

   public WindowCallbackDelegate(Window.Callback delegate) {
      this.delegate = delegate;
   }

   /**
    * Final like most forwarders here, so generic motion events always reach the delegate as they
    * are.
    */
   @Override
   public final boolean dispatchGenericMotionEvent(MotionEvent event) {
      return this.delegate.dispatchGenericMotionEvent(event);
   }

   /**
    * A subclass can inspect or consume key events here and call super to pass them on; returning
    * without calling super keeps the event from the wrapped callback.
    */
   @Override
   public boolean dispatchKeyEvent(KeyEvent event) {
      return this.delegate.dispatchKeyEvent(event);
   }

   @Override
   public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
      return this.delegate.dispatchKeyShortcutEvent(event);
   }

   @Override
   public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
      return this.delegate.dispatchPopulateAccessibilityEvent(event);
   }

   /**
    * Overridable touch dispatch, with the same pass-on-through-super rule as dispatchKeyEvent.
    */
   @Override
   public boolean dispatchTouchEvent(MotionEvent event) {
      return this.delegate.dispatchTouchEvent(event);
   }

   @Override
   public final boolean dispatchTrackballEvent(MotionEvent event) {
      return this.delegate.dispatchTrackballEvent(event);
   }

   @Override
   public final void onActionModeFinished(ActionMode mode) {
      this.delegate.onActionModeFinished(mode);
   }

   @Override
   public final void onActionModeStarted(ActionMode mode) {
      this.delegate.onActionModeStarted(mode);
   }

   @Override
   public final void onAttachedToWindow() {
      this.delegate.onAttachedToWindow();
   }

   /**
    * By default this overridable hook only tells the wrapped callback that the content view
    * changed.
    */
   @Override
   public void onContentChanged() {
      this.delegate.onContentChanged();
   }

   @Override
   public final boolean onCreatePanelMenu(int featureId, Menu menu) {
      return this.delegate.onCreatePanelMenu(featureId, menu);
   }

   @Override
   public final View onCreatePanelView(int featureId) {
      return this.delegate.onCreatePanelView(featureId);
   }

   @Override
   public final void onDetachedFromWindow() {
      this.delegate.onDetachedFromWindow();
   }

   /**
    * Overridable; the boolean returned tells the window whether the selection was handled, so an
    * override that consumes the item returns true itself.
    */
   @Override
   public boolean onMenuItemSelected(int featureId, MenuItem item) {
      return this.delegate.onMenuItemSelected(featureId, item);
   }

   @Override
   public final boolean onMenuOpened(int featureId, Menu menu) {
      return this.delegate.onMenuOpened(featureId, menu);
   }

   @Override
   public final void onPanelClosed(int featureId, Menu menu) {
      this.delegate.onPanelClosed(featureId, menu);
   }

   @Override
   public final void onPointerCaptureChanged(boolean hasCapture) {
      this.delegate.onPointerCaptureChanged(hasCapture);
   }

   @Override
   public final boolean onPreparePanel(int featureId, View view, Menu menu) {
      return this.delegate.onPreparePanel(featureId, view, menu);
   }

   /**
    * The window's groups list is handed over as the same object, not copied.
    */
   @Override
   public final void onProvideKeyboardShortcuts(List groups, Menu menu, int deviceId) {
      this.delegate.onProvideKeyboardShortcuts(groups, menu, deviceId);
   }

   @Override
   public final boolean onSearchRequested() {
      return this.delegate.onSearchRequested();
   }

   /**
    * The SearchEvent overload goes to the delegate's matching overload, not to
    * onSearchRequested().
    */
   @Override
   public final boolean onSearchRequested(SearchEvent event) {
      return this.delegate.onSearchRequested(event);
   }

   @Override
   public final void onWindowAttributesChanged(WindowManager.LayoutParams params) {
      this.delegate.onWindowAttributesChanged(params);
   }

   @Override
   public final void onWindowFocusChanged(boolean hasFocus) {
      this.delegate.onWindowFocusChanged(hasFocus);
   }

   @Override
   public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
      return this.delegate.onWindowStartingActionMode(callback);
   }

   /**
    * The type argument reaches the delegate unchanged through its two-argument overload.
    */
   @Override
   public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
      return this.delegate.onWindowStartingActionMode(callback, type);
   }
}
