// Stand-in for the Flutter Unity widget plug-in's frame callback that runs a runnable on the next frame.
package com.bramerex.plugin.flutter_unity_widget;

import android.view.Choreographer;

public final class a_2 implements Choreographer.FrameCallback {
    public final Runnable runnable;
    public final int kind;

    public a_2(Runnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        runnable.run();
    }
}
