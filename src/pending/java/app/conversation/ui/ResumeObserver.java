/*
 * A lifecycle observer that reacts only to ON_RESUME. On resume, if the callback's c().a value is
 * an x_2, it calls the callback's d(). Both kind values run the same steps.
 */
package app.conversation.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.billing2.x_2;

public final class ResumeObserver implements LifecycleEventObserver {
    public final int kind;
    public final fa.c_2 callback;

    public ResumeObserver(fa.c_2 callback, int kind) {
        this.kind=kind;
        this.callback = callback;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                if (event == Lifecycle.Event.ON_RESUME) {
                    fa.c_2 state = this.callback;
                    // Any other lifecycle event, or any other value type on resume, returns
                    // without calling d().
                    if (state.c().a instanceof x_2) {
                        state.d();
                    }
                }
                return;
            default:
                if (event == Lifecycle.Event.ON_RESUME) {
                    fa.c_2 state = this.callback;
                    if (state.c().a instanceof x_2) {
                        state.d();
                    }
                }
                return;
        }
    }
}
