/*
 * Continuation that resumes HomeWidgetBackgroundWorker.i. It records the resume value, sets the
 * top bit of state and calls i with itself, returning whatever i returns.
 */
package app.homewidget;

import es.antonborri.home_widget.HomeWidgetBackgroundWorker;

import app.coroutines.Continuation2;

import wv.WorkerConfig;

public final class WidgetRefreshContinuation extends Continuation2 {
    public int state;
    public Object result;
    public final HomeWidgetBackgroundWorker worker;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.state |= Integer.MIN_VALUE;
        // The parameter slot is reused for the worker only to make the call below, since the
        // resume value is already saved in result.
        object = this.worker;
        WorkerConfig companion = HomeWidgetBackgroundWorker.j;
        return ((HomeWidgetBackgroundWorker)object).i(this);
    }

    public WidgetRefreshContinuation(HomeWidgetBackgroundWorker homeWidgetBackgroundWorker, Continuation2 continuation2) {
        super(continuation2);
        this.worker = homeWidgetBackgroundWorker;
    }
}
