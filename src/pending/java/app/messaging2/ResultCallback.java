/*
 * Completes one pending HandlerRegistration reply. onError stores the wrapped ApiError under
 * "error", and onSuccess stores a result; each sends the shared map through reply once per call.
 * Mode 0 forwards a CountMessage as the result, while any other mode sends a null result.
 */
package app.messaging2;

import com.google.android.gms.internal.firebase_auth_api.ApiError;

import java.util.HashMap;

import app.bridge3.TaggedPair;
import app.util5.ErrorWrapper;

public final class ResultCallback {

    public final TaggedPair reply;
    public final HashMap replies;

    public final int mode;

    public ResultCallback(HashMap replies, TaggedPair reply, int mode) {
        this.mode = mode;
        this.replies = replies;
        this.reply = reply;
    }

    /**
     * Both branches behave identically; mode matters only in onSuccess.
     */
    public final void onError(ApiError error) {
        switch (mode) {
            case 0: {
                HashMap errorMap = ErrorWrapper.wrap(error);
                replies.put("error", errorMap);
                reply.send(replies);
                break;
            }
            default: {
                HashMap errorMap = ErrorWrapper.wrap(error);
                replies.put("error", errorMap);
                reply.send(replies);
            }
        }
    }

    public final void onSuccess(Object value) {
        switch (mode) {
            case 0: {
                // A value that is not a CountMessage throws ClassCastException here, before
                // anything is stored or sent.
                CountMessage result = (CountMessage) value;
                replies.put("result", result);
                reply.send(replies);
                break;
            }
            default: {
                Void ignored = (Void) value;
                replies.put("result", null);
                reply.send(replies);
            }
        }
    }
}
