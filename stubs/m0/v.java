// Stand-in for Compose foundation's lazy grid state (obfuscated name m0.v, AAR-only): the first visible item and its
// scroll offset.
package m0;

public class v {
    public int firstVisibleItemIndex;
    public int firstVisibleItemScrollOffset;

    public v(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }
}
