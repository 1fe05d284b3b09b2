// Stand-in for the int-coded enum helper under the short name d4.l_2 (AAR-only): e the codes of an enum of n entries,
// 1 to n in order.
package d4;

public final class l_2 {
    private l_2() {
    }

    public static int[] e(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }
}
