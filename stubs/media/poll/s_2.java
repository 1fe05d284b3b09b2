// Stand-in for the media library's ParsableByteArray (AAR-only) under the name the code calls: a byte array (a) with
// the number of bytes it holds (c). c(n) makes room for n bytes, L(n) sets the count, J(n) empties it to n bytes.
package media.poll;

import java.util.Arrays;

public final class s_2 {
    public byte[] a;
    public int c;
    public int position;

    public s_2(int limit, byte[] data) {
        this.a = data;
        this.c = limit;
    }

    public void c(int capacity) {
        if (capacity > a.length) {
            a = Arrays.copyOf(a, capacity);
        }
    }

    public void L(int limit) {
        c = limit;
    }

    public void J(int limit) {
        c(limit);
        c = limit;
        position = 0;
    }
}
