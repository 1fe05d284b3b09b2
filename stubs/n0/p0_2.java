// Stand-in for Compose foundation's lazy layout nearest-range state (obfuscated name n0.p0_2, AAR-only): a moves it to
// an item index (kept in index).
package n0;

public class p0_2 {
    public int index;

    public void a(int firstIndex) {
        index = firstIndex;
    }
}
