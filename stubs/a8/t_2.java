// Stand-in for the media library's RTSP session listener (AAR-only) under the name the code calls: the media period
// (b); f records a session failure.
package a8;

public final class t_2 {
    public Object b;
    public String failureMessage;
    public Throwable failureCause;

    public void f(String message, Throwable cause) {
        this.failureMessage = message;
        this.failureCause = cause;
    }
}
