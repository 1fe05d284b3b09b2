// Stand-in for Compose foundation's lazy layout item animator as the lazy states hold it (AAR-only): e drops the
// animations running, b the item key animated last, c its index (-1 when none).
package n0;

public class ItemTracker {
    public Object b;
    public int c = -1;
    public int resets;

    public void e() {
        resets++;
    }
}
