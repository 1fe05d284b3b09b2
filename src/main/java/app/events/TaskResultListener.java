/*
 * Turns a Task outcome into a reply on the Flutter MethodChannel.Result it holds, with kind
 * choosing the reply format. onComplete handles kinds 8 and 10 and replies null for every other
 * kind. onFailure maps kinds 0, 1, 2 and 6 to fixed error codes and sends every other kind as
 * TASK_FAILURE. Both listener roles share the same kind and callback, so one instance can serve a
 * task as its completion listener, its failure listener, or both.
 */
package app.events;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;

// Bridges a Task completion back to Flutter via a MethodResult callback
// Error codes cover Firebase Messaging, Block Store and detection failures
public final class TaskResultListener implements OnFailureListener, OnCompleteListener {
    public final int kind;
    public final MethodChannel.Result callback;

    // Primary (callback-first) constructor
    public TaskResultListener(MethodChannel.Result callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * Replies with the value boxed as an Integer.
     */
    public void replySuccess(int value) {
        callback.success(Integer.valueOf(value));
    }

    @Override
    public void onComplete(Task task) {
        int capturedKind = this.kind;
        MethodChannel.Result capturedCallback = this.callback;

        switch (capturedKind) {
            case 8: {
                // Kind 8 passes a successful task's result through unchanged.
                if (task.isSuccessful()) {
                    capturedCallback.success(task.getResult());
                } else {
                    Exception exception = task.getException();
                    // The message is null both when there is no exception and when the exception
                    // has no message; details falls back to a fixed text only when there is no
                    // exception.
                    String errorMessage = (exception != null)
                            ? exception.getMessage()
                            : null;

                    HashMap<String, Object> details = new HashMap<>();
                    details.put("code", "unknown");
                    if (exception != null) {
                        details.put("message", exception.getMessage());
                    } else {
                        details.put("message", "An unknown error has occurred.");
                    }

                    capturedCallback.error("firebase_messaging", errorMessage, details);
                }
                break;
            }

            case 10: {
                task.getClass();
                // Kind 10 reports the outcome as a boolean and never sends an error; a failed or
                // cancelled task gives false.
                if (task.isSuccessful()) {
                    capturedCallback.success(Boolean.TRUE);
                } else {
                    capturedCallback.success(Boolean.FALSE);
                }
                break;
            }

            default: {
                task.getClass();
                // Other kinds only signal completion with a null result; the task's output and any
                // failure are dropped.
                capturedCallback.success(null);
                break;
            }
        }
    }

    @Override
    public void onFailure(Exception exception) {
        int capturedKind = this.kind;
        MethodChannel.Result capturedCallback = this.callback;

        switch (capturedKind) {
            case 0: {
                exception.getClass();
                String message = exception.getMessage();
                // Kinds 0, 1 and 2 send the same error code, and the message is the exception's
                // own message, which may be null.
                capturedCallback.error("block_store_unavailable", message, null);
                break;
            }

            case 1: {
                exception.getClass();
                String message = exception.getMessage();
                capturedCallback.error("block_store_unavailable", message, null);
                break;
            }

            case 2: {
                exception.getClass();
                String message = exception.getMessage();
                capturedCallback.error("block_store_unavailable", message, null);
                break;
            }

            case 6: {
                exception.getClass();
                String message = exception.getMessage();
                capturedCallback.error("DETECTION_FAILED", message, null);
                break;
            }

            default: {
                exception.getClass();
                String message = exception.getMessage();
                // Every kind not listed above, including 8 and 10, reports failures under this
                // generic code.
                capturedCallback.error("TASK_FAILURE", message, null);
                break;
            }
        }
    }

    // The extra first argument is not stored
    public TaskResultListener(Object notifications, MethodChannel.Result callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }
}
