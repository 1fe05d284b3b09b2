/*
 * When dispose is called, runs one release step, chosen by kind, against a single stored target.
 * dispose casts the target to the type its case needs, so a kind paired with the wrong target
 * throws ClassCastException. The steps close channels, dismiss windows, remove listeners, cancel a
 * job, unregister a launcher and clear references.
 */
package app.config;

import ai.ixtalia.android.R;

import android.view.ActionMode;
import android.view.View;

import app.attach.AttachmentState;

import app.coroutine.ReleaseCallback;

import app.details.DetailHolder;

import app.dispatch2.PaywallAnimationState;

import app.graphics.GraphicsResource;

import app.launch.LauncherHolder;

import app.lazylayout.ItemHandle;
import app.lazylayout.ItemOwner;
import app.lazylayout.ReleasableItem;

import app.logging.Logger2;

import app.offers.PaywallView;

import app.pins.PinHandle;

import app.purchases.lambdas.DialogWindow;
import app.purchases.lambdas.SessionState;

import app.results.ResultLauncher;

import app.roomsharing.AttachmentChipCallback;

import app.runtime.DeferredMessage;


import app.toolbar.ActionModeHolder;

import app.ui4.LayoutListener;
import app.ui4.PopupDialog;
import app.ui4.VisibilityController;

/**
 * Kinds 0 to 13 each have their own step; every other value runs the action-mode teardown in the
 * default branch.
 */
public final class DisposeAction implements DeferredMessage {
    public final int kind;
    public final Object target;

    public DisposeAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    // The loader's state may be empty, and only a non-null ChannelDisposable is
                    // closed.
                    ChannelDisposable value = (ChannelDisposable) ((CardsLoader) target).state.getValue();
                    if (value != null) {
                        value.close();
                    }
                    return;
                }
            case 1:
                {
                    ((ReleaseCallback) target).onRelease.invoke();
                    return;
                }
            // The target must pass both casts, AttachmentState and then PaywallAnimationState,
            // before its target is cleared.
            case 2:
                ((PaywallAnimationState) (AttachmentState) target).setTarget(null);
                return;
            case 3:
                {
                    DialogWindow dialog = (DialogWindow) target;
                    // The dialog is dismissed before its composition is disposed; kind 6 uses the
                    // same order for PopupDialog.
                    dialog.dismiss();
                    dialog.composition.dispose();
                    return;
                }
            case 4:
                {
                    SessionState popup = (SessionState) target;
                    // Teardown order is: dispose the composition, clear the view-tree lifecycle
                    // owner tag, then remove the view from the window manager at once.
                    popup.disposeComposition();
                    popup.setTag(R.id.view_tree_lifecycle_owner, null);
                    popup.windowManager.removeViewImmediate(popup);
                    return;
                }
            case 5:
                {
                    LayoutListener listener = (LayoutListener) target;
                    View view = listener.view;
                    // The global-layout listener is removed only while registered, and the flag is
                    // reset so a second dispose skips that removal; the attach-state listener is
                    // removed every time.
                    if (listener.registered) {
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
                        listener.registered = false;
                    }
                    view.removeOnAttachStateChangeListener(listener);
                    return;
                }
            case 6:
                {
                    PopupDialog dialog = (PopupDialog) target;
                    dialog.dismiss();
                    dialog.composition.dispose();
                    return;
                }
            case 7:
                {
                    kotlinx.coroutines.CancellableContinuation job = ((VisibilityController) target).job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    return;
                }
            case 8:
                {
                    ResultLauncher launcher = ((LauncherHolder) target).launcher;
                    if (launcher != null) {
                        launcher.unregister();
                    } else {
                        // With no launcher set, nothing is unregistered and the message goes to
                        // Logger2.fail instead.
                        Logger2.fail("Launcher has not been initialized");
                    }
                    return;
                }
            case 9:
                ((ItemHandle) target).item = null;
                return;
            case 10:
                {
                    ItemOwner owner = (ItemOwner) target;
                    PinHandle pin = owner.pin;
                    if (pin != null) {
                        // A held pin is marked inactive before the owner drops its reference; with
                        // no pin, only the null assignment runs.
                        pin.active = false;
                    }
                    owner.pin = null;
                    return;
                }
            case 11:
                ((ReleasableItem) target).released = true;
                return;
            case 12:
                ((GraphicsResource) target).release();
                return;
            case 13:
                ((PaywallView) target).refresh();
                return;
            default:
                {
                    // details must be non-null here. Pending callback events are synced before
                    // details are cleared, then any action mode is finished and the reference
                    // dropped.
                    ActionModeHolder holder = (ActionModeHolder) target;
                    DetailHolder details = holder.details;
                    AttachmentChipCallback callback = details.callback;
                    if (callback != null) {
                        callback.syncPendingEvents();
                    }
                    details.clear();
                    ActionMode actionMode = holder.actionMode;
                    if (actionMode != null) {
                        actionMode.finish();
                    }
                    holder.actionMode = null;
                    return;
                }
        }
    }
}
