// Stand-in for Compose collection's MutableObjectList (obfuscated name y.c0_2, AAR-only): b the size, a adds, f reads,
// d clears.
package y;

import java.util.Arrays;

public class c0_2 {
    public Object[] content = new Object[16];
    public int b;

    public void a(Object value) {
        if (b == content.length) {
            content = Arrays.copyOf(content, b * 2);
        }
        content[b++] = value;
    }

    public Object f(int index) {
        if (index < 0 || index >= b) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (b - 1));
        }
        return content[index];
    }

    public void d() {
        Arrays.fill(content, 0, b, null);
        b = 0;
    }
}
