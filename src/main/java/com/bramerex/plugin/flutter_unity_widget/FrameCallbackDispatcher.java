/*
 * Acts as a Choreographer frame callback whose behavior depends on a kind fixed at construction.
 * Kind 0 passes its runnable and the frame time to the controller's dispatchFrame, and kind 1
 * simply runs the runnable. Any other kind posts a PushReceiverTask on the main looper a few
 * seconds later.
 */
package com.bramerex.plugin.flutter_unity_widget;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

import app.callbacks.PushReceiverTask;

public final class FrameCallbackDispatcher implements Choreographer.FrameCallback {
    public final int kind;
    public final Object target;

    /**
     * The initializer argument is not stored; only the context is kept, and kind is fixed at 2 so
     * that doFrame takes the delayed-post branch.
     */
    public FrameCallbackDispatcher(ProfileInstallerInitializer initializer, Context context) {
        kind = 2;
        this.target = context;
    }

    /**
     * Kind should be 0 or 1 with this constructor, since other kinds cast the target to Context in
     * doFrame.
     */
    public FrameCallbackDispatcher(Runnable runnable, int kind) {
        this.kind = kind;
        this.target = runnable;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        switch (this.kind) {
            case 0:
                FlutterUnityWidgetController.dispatchFrame((Runnable) this.target, frameTimeNanos);
                return;
            case 1:
                ((Runnable) this.target).run();
                return;
            default:
                {
                    Context context = (Context) this.target;
                    // From API 28 an asynchronous handler is created, whose messages are not held
                    // back by sync barriers; older versions get a plain main-looper handler.
                    Handler handler = Build.VERSION.SDK_INT >= 28
                        ? Handler.createAsync(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());
                    // Math.max(1000, 1) is 1000, so nextInt falls in 0 to 999 and the delay in
                    // 5000 to 5999 ms; for example, 412 gives 5412 ms.
                    int nextInt = new Random().nextInt(Math.max(1000, 1));
                    handler.postDelayed(new PushReceiverTask(context, 2), nextInt + 5000);
                    return;
                }
        }
    }
}
