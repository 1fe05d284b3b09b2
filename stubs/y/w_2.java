// Stand-in for the collection library's MutableIntSet as the code uses it (obfuscated name y.w_2): b the slots, d the
// slot of an element (the slot it holds, else a new one, growing b); the caller writes the element into that slot.
package y;

import java.util.Arrays;

public final class w_2 {
    public int[] b;
    private int size;

    public w_2(int capacity) {
        this.b = new int[Math.max(capacity, 1)];
    }

    public int d(int element) {
        for (int i = 0; i < size; i++) {
            if (b[i] == element) {
                return i;
            }
        }
        if (size == b.length) {
            b = Arrays.copyOf(b, b.length * 2);
        }
        return size++;
    }
}
