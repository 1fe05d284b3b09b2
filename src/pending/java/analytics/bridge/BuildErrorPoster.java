/*
 * Turns a build-completion callback into a BuildResultReporter that is posted on listener.backoff,
 * carrying the failure (null on success), the method result and the client. kind selects the
 * reporter: the three-argument constructor fixes kind 0, which maps to reporter kind 1; kind 1
 * maps to reporter kind 0; any other value maps to reporter kind 2.
 */
package analytics.bridge;

import functions.Invokable;

import core.VoidResult;

import channel.MethodResult;

import tracking.AnalyticsClient;

public final class BuildErrorPoster implements Invokable {
    public final int kind;
    public final ServiceConnectionListener listener;
    public final MethodResult result;
    public final AnalyticsClient amplitude;

    public BuildErrorPoster(ServiceConnectionListener serviceConnectionListener, MethodResult methodResult, AnalyticsClient analyticsClient) {
        this.kind = 0;
        this.listener = serviceConnectionListener;
        this.result = methodResult;
        this.amplitude = analyticsClient;
    }

    public BuildErrorPoster(ServiceConnectionListener serviceConnectionListener, AnalyticsClient analyticsClient, MethodResult methodResult, int i) {
        this.kind = i;
        this.listener = serviceConnectionListener;
        this.amplitude = analyticsClient;
        this.result = methodResult;
    }

    @Override // functions.Invokable
    public final Object invoke(Object obj) {
        // Example: a poster built with kind 1 posts a reporter of kind 0, which answers with the
        // device id.
        int i = this.kind;
        Throwable th = (Throwable) obj;
        switch (i) {
            case 0:
                // The reply is sent inside the posted runnable, not during this call, so invoke
                // returns before the result is answered.
                this.listener.backoff.post(new BuildResultReporter(th, this.result, this.amplitude));
                break;
            case 1:
                this.listener.backoff.post(new BuildResultReporter(th, this.amplitude, this.result, 0));
                break;
            default:
                this.listener.backoff.post(new BuildResultReporter(th, this.amplitude, this.result, 2));
                break;
        }
        return VoidResult.INSTANCE;
    }
}
