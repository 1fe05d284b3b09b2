// Stand-in for Compose foundation's BringIntoViewRequester (obfuscated name q0.c_2, AAR-only): a(rect, continuation)
// asks to show the rectangle (g2.c_2). Plain: nothing scrolls, the last rectangle is kept.
package q0;

public class c_2 {
    public g2.c_2 last;

    public Object a(g2.c_2 rect, Object continuation) {
        last = rect;
        return kotlin.Unit.INSTANCE;
    }
}
