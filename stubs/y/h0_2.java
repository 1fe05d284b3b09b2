// Stand-in for the collection library's MutableScatterSet as Compose uses it (obfuscated name y.h0_2): a the metadata
// words, one byte a slot, eight slots a word (a byte below 128 marks a used slot, 0x80 an empty one, and a last
// sentinel word), b the slots' values. Capacity is 7, 15, 31 ...; a(element) adds one, false when it is there.
package y;

import java.util.Arrays;
import java.util.Objects;

public class h0_2 {
    public long[] a;
    public Object[] b;
    public int size;

    public h0_2() {
        allocate(7);
    }

    private void allocate(int capacity) {
        b = new Object[capacity];
        a = new long[(capacity + 1) / 8 + 1];
        Arrays.fill(a, 0x8080808080808080L);
    }

    private int byteAt(int slot) {
        return (int) ((a[slot >> 3] >> ((slot & 7) << 3)) & 0xFF);
    }

    private void setByte(int slot, int value) {
        int shift = (slot & 7) << 3;
        a[slot >> 3] = (a[slot >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    public boolean contains(Object element) {
        for (int i = 0; i < b.length; i++) {
            if (byteAt(i) < 128 && Objects.equals(b[i], element)) {
                return true;
            }
        }
        return false;
    }

    public boolean a(Object element) {
        if (contains(element)) {
            return false;
        }
        if (size == b.length) {
            Object[] old = b;
            allocate(b.length * 2 + 1);
            size = 0;
            for (Object value : old) {
                put(value);
            }
        }
        put(element);
        return true;
    }

    private void put(Object element) {
        for (int i = 0; i < b.length; i++) {
            if (byteAt(i) >= 128) {
                b[i] = element;
                setByte(i, (element == null ? 0 : element.hashCode()) & 0x7F);
                size++;
                return;
            }
        }
    }
}
