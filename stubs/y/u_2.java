// Stand-in for Compose collection's MutableIntList (obfuscated name y.u_2, AAR-only): b the size, a adds, c reads.
package y;

import java.util.Arrays;

public class u_2 {
    public int[] content = new int[16];
    public int b;

    public void a(int value) {
        if (b == content.length) {
            content = Arrays.copyOf(content, b * 2);
        }
        content[b++] = value;
    }

    public int c(int index) {
        if (index < 0 || index >= b) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (b - 1));
        }
        return content[index];
    }
}
