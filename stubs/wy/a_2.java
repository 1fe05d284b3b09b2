// Stand-in for the video compressor library's OutputSurface (obfuscated name wy.a_2, AAR-only): b the surface a decoder
// renders to, a the texture behind it. a() waits for the next frame and latches it; b() draws it, plain here (no GL
// renderer); e the renderer, none here.
package wy;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public class a_2 {
    public SurfaceTexture a;
    public Surface b;
    public Object e;
    private final Object frameLock = new Object();
    private boolean frameAvailable;

    public a_2() {
        a = new SurfaceTexture(0);
        a.setOnFrameAvailableListener(texture -> {
            synchronized (frameLock) {
                frameAvailable = true;
                frameLock.notifyAll();
            }
        });
        b = new Surface(a);
    }

    public void a() {
        synchronized (frameLock) {
            long deadline = System.currentTimeMillis() + 2500;
            while (!frameAvailable) {
                long left = deadline - System.currentTimeMillis();
                if (left <= 0) {
                    throw new RuntimeException("Surface frame wait timed out");
                }
                try {
                    frameLock.wait(left);
                } catch (InterruptedException ie) {
                    throw new RuntimeException(ie);
                }
            }
            frameAvailable = false;
        }
        a.updateTexImage();
    }

    public void b() {
    }
}
