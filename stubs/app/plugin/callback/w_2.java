// Stand-in for the media library's RTSP track loader (AAR-only) under the name the code calls: the track (a) and its
// loader (b; f starts loading).
package app.plugin.callback;

public final class w_2 {
    public static final class Loader {
        public Object loadable;
        public Object callback;

        public void f(Object loadable, Object callback, int defaultMinRetryCount) {
            this.loadable = loadable;
            this.callback = callback;
        }
    }

    public final c0_2 a;
    public final Loader b = new Loader();
    public final a8.x_2 period;
    public final int index;

    public w_2(a8.x_2 period, c0_2 track, int index, Object handler) {
        this.period = period;
        this.a = track;
        this.index = index;
    }
}
