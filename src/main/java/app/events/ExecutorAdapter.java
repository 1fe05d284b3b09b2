/*
 * Adapts several posting targets to Executor, where the kind given at construction decides how the
 * stored target is cast and how each runnable is handed to it. Kinds 0, 1 and 4 post to an Android
 * Handler, kind 3 defers to the next Choreographer frame, and unlisted kinds forward to a wrapped
 * Executor.
 */
package app.events;

import android.os.Handler;
import android.view.Choreographer;

import app.logging.model.WrappedRunnable;

import audio2.HandlerHolder;

import java.util.concurrent.Executor;

import media.poll.c0_2;

public final class ExecutorAdapter implements Executor {
    public final int kind;
    public final Object target;

    /**
     * Kind and target must agree, since a mismatch only surfaces as a ClassCastException on the
     * first execute call.
     */
    public ExecutorAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((AudioModeHandler) this.target).mainHandler.post(runnable);
                break;
            case 1:
                ((HandlerHolder) this.target).handler.post(runnable);
                break;
            case 2:
                ((c0_2) this.target).c(runnable);
                break;
            case 3:
                ((Choreographer) this.target).postFrameCallback(new com.bramerex.plugin.flutter_unity_widget.FrameCallbackDispatcher(runnable, 1));
                break;
            case 4:
                ((Handler) this.target).post(runnable);
                break;
            default:
                ((Executor) this.target).execute(new WrappedRunnable(runnable, 1));
                break;
        }
    }
}
