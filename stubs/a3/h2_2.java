// Stand-in for Compose UI's text input sessions manager (obfuscated name a3.h2_2, AAR-only): d the open sessions (a the
// items, c how many; l removes one by index), b runs once none is left.
package a3;

import kotlin.jvm.functions.Function0;

public class h2_2 {
    public final Sessions d = new Sessions();
    public Function0<Object> b;

    public h2_2(Function0<Object> onEmpty) {
        this.b = onEmpty;
    }

    public static class Sessions {
        public Object[] a = new Object[4];
        public int c;

        public void add(Object session) {
            if (c == a.length) {
                a = java.util.Arrays.copyOf(a, c * 2);
            }
            a[c++] = session;
        }

        public Object l(int index) {
            Object removed = a[index];
            System.arraycopy(a, index + 1, a, index, c - index - 1);
            a[--c] = null;
            return removed;
        }
    }
}
