// Stand-in for a holder picked by kind under the name the code calls (the media library's RTSP response: b = session
// info, c = session description; kind 13 holds two maps); made from a view, Compose UI's input node of that view (b).
package c1;

public final class l_2 {
    public final int kind;
    public Object b;
    public Object c;

    /** The input node of a view (b the view). */
    public l_2(android.view.View view) {
        this.kind = 0;
        this.b = view;
    }

    public l_2(int kind) {
        this.kind = kind;
    }
}
