// Stand-in for a holder picked by kind under the name the code calls (the media library's RTSP response: b = session
// info, c = session description; kind 13 holds two maps).
package c1;

public final class l_2 {
    public final int kind;
    public Object b;
    public Object c;

    public l_2(int kind) {
        this.kind = kind;
    }
}
