/*
 * Continuation that resumes HomeWidgetBackgroundWorker.g by saving the resume value, flagging
 * state and calling g with itself.
 */
package app.homewidget;

import es.antonborri.home_widget.HomeWidgetBackgroundWorker;

import app.coroutines.Continuation2;

public final class WidgetSyncContinuation extends Continuation2 {
    public int state;
    public Object result;
    public final HomeWidgetBackgroundWorker worker;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Bit 31 alone is set, leaving the low bits of state unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.worker.g(this);
    }

    public WidgetSyncContinuation(HomeWidgetBackgroundWorker homeWidgetBackgroundWorker, Continuation2 continuation2) {
        super(continuation2);
        this.worker = homeWidgetBackgroundWorker;
    }
}
