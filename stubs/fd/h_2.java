// Stand-in for Compose foundation's staggered grid scroll position (obfuscated name fd.h_2, AAR-only): c the first
// visible item index of each lane, e each lane's scroll offset.
package fd;

public final class h_2 {
    public Object c;
    public Object e;

    public h_2(int[] indices, int[] offsets) {
        this.c = indices;
        this.e = offsets;
    }
}
