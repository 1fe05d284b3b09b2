// Stand-in for the Flutter engine's MethodChannel: method calls between the app and the (absent) Dart side.
package io.flutter.plugin.common;

import q7.w_2;

public class MethodChannel {

    /** The answer sink a handler replies through, once; channels.MethodResultSink is its other name. */
    public interface Result extends channels.MethodResultSink {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public final BinaryMessenger messenger;
    public final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            MethodCall call = (MethodCall) message;
            try {
                handler.onMethodCall(call, new Result() {
                    public void success(Object result) {
                        reply.reply(w_2.Answer.success(result));
                    }

                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                        reply.reply(w_2.Answer.error(errorCode, errorMessage, errorDetails));
                    }

                    public void notImplemented() {
                        reply.reply(null);
                    }
                });
            } catch (RuntimeException e) {
                // An uncaught handler exception goes back to the caller as an "error" reply.
                reply.reply(w_2.Answer.error("error", e.getMessage(), android.util.Log.getStackTraceString(e)));
            }
        });
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    /** Sends the call towards Dart; the result, if any, is answered when a reply arrives. */
    public void invokeMethod(String method, Object arguments, Result callback) {
        messenger.send(name, new MethodCall(method, arguments), callback == null ? null : reply -> {
            if (reply == null) {
                callback.notImplemented();
                return;
            }
            w_2.Answer answer = (w_2.Answer) reply;
            if (answer.errorCode != null) {
                callback.error(answer.errorCode, answer.errorMessage, answer.errorDetails);
            } else {
                callback.success(answer.value);
            }
        });
    }
}
