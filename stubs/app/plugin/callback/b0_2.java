// Stand-in for the media library's RTSP media source timeline (AAR-only) under the name the code calls: duration in ms
// (l), seekable (m), live (n), placeholder (o); x publishes it to its listener.
package app.plugin.callback;

public final class b0_2 {
    public long l;
    public boolean m;
    public boolean n;
    public boolean o = true;
    public Runnable listener;

    public void x() {
        if (listener != null) {
            listener.run();
        }
    }
}
