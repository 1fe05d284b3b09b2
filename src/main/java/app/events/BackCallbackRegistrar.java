/*
 * Keeps one back-invoked callback registered with the activity's dispatcher while a watched view
 * is attached to its window, and removes it when that view detaches. The registered flag makes
 * register and unregister idempotent, so repeated attach or detach events neither register twice
 * nor remove a callback that is not there. A plain detach keeps this object as the view's listener
 * so a later attach registers again; unregisterCallback also stops that listening.
 */
package app.events;

import ai.ixtalia.android.MainActivity;

import android.view.View;

public final class BackCallbackRegistrar implements View.OnAttachStateChangeListener {
    public final MainActivity activity;
    public final BackInvokedCallback callback;
    public View attachedView;
    public boolean registered;

    public BackCallbackRegistrar(MainActivity activity) {
        this.activity = activity;
        // Kind 0 makes the callback forward each back event to the activity's back dispatcher.
        this.callback = new BackInvokedCallback(this, 0);
    }

    public final void registerCallback() {
        if (this.registered) {
            return;
        }
        activity.getOnBackInvokedDispatcher()
                .registerOnBackInvokedCallback(2, callback);
        this.registered = true;
    }

    public final void unregisterCallback() {
        View view = attachedView;
        if (view != null) {
            view.removeOnAttachStateChangeListener(this);
        }
        this.attachedView = null;
        if (!this.registered) {
            return;
        }
        activity.getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(callback);
        this.registered = false;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        view.getClass();
        registerCallback();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        view.getClass();
        if (!this.registered) {
            return;
        }
        activity.getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(this.callback);
        this.registered = false;
    }
}
