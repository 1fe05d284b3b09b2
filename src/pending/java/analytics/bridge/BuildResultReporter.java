/*
 * Answers a pending method call once a build finishes, with kind choosing the reply. Kind 0
 * replies with the identity's device id, kind 1 acknowledges initialization, and any other kind
 * replies with the current session id. When err is non-null, the id queries log a warning and
 * reply success with null. Initialization instead replies with an error that carries the exception
 * text.
 */
package analytics.bridge;

import channel.MethodResult;

import tracking.AnalyticsClient;
import tracking.SessionStore;

public final class BuildResultReporter implements Runnable {
    public final int kind;
    public final Throwable err;
    public final MethodResult result;
    public final AnalyticsClient amplitude;

    /**
     * Fixes kind 1, the initialization reply.
     */
    public BuildResultReporter(Throwable th, MethodResult methodResult, AnalyticsClient analyticsClient) {
        this.kind = 1;
        this.err = th;
        this.result = methodResult;
        this.amplitude = analyticsClient;
    }

    public BuildResultReporter(Throwable th, AnalyticsClient analyticsClient, MethodResult methodResult, int i) {
        this.kind = i;
        this.err = th;
        this.amplitude = analyticsClient;
        this.result = methodResult;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        MethodResult methodResult = this.result;
        AnalyticsClient amplitudeClient = this.amplitude;
        Throwable th = this.err;
        switch (i) {
            case 0:
                // A failed build still completes the call, with a null id, so the call is answered
                // on both paths.
                if (th != null) {
                    amplitudeClient.getLogger().warn("getDeviceId: Amplitude build did not complete: " + th.getMessage());
                    methodResult.success(null);
                } else {
                    String deviceId = amplitudeClient.identity.deviceId;
                    amplitudeClient.getLogger().info("Get deviceId: " + deviceId);
                    methodResult.success(deviceId);
                }
                return;
            case 1:
                if (th == null) {
                    methodResult.success("init called..");
                    return;
                }
                amplitudeClient.getLogger().warn("Amplitude build did not complete: " + th.getMessage());
                // Only the initialization kind turns a failure into an error reply; the details
                // are th.toString(), which holds the exception class as well as its message.
                methodResult.error("amplitude_init_failed", "Amplitude initialization failed.", th.toString());
                return;
            default:
                if (th != null) {
                    amplitudeClient.getLogger().warn("getSessionId: Amplitude build did not complete: " + th.getMessage());
                    methodResult.success(null);
                    return;
                }
                SessionStore sessionStore = amplitudeClient.sessionStore;
                // The session id is read when the runnable runs, not when the build finished, and
                // is boxed to Long for the reply.
                long currentSessionId = sessionStore.sessionId.get();
                amplitudeClient.getLogger().info("Get sessionId: " + currentSessionId);
                methodResult.success(Long.valueOf(currentSessionId));
                return;
        }
    }
}
