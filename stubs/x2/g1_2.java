// Stand-in for Compose UI's Placeable (obfuscated name x2.g1_2, AAR-only): a measured child, a its width and b its
// height in pixels; placing it records where it went (x, y, z) and that it was placed.
package x2;

public class g1_2 {
    public int a;
    public int b;
    public int x;
    public int y;
    public float z;
    public boolean placed;

    public g1_2(int width, int height) {
        this.a = width;
        this.b = height;
    }

    void placeAt(int x, int y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.placed = true;
    }
}
