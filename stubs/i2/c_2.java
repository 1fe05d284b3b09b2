// Stand-in for Compose UI graphics' ColorSpace (obfuscated name i2.c_2, AAR-only): id 0 is sRGB; a space turns its three
// components into gamma-encoded sRGB (r, g, b in 0 to 1) and back.
package i2;

public abstract class c_2 {
    public final String name;
    public final int id;

    protected c_2(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public abstract float[] toSrgb(float v0, float v1, float v2);

    public abstract float[] fromSrgb(float r, float g, float b);

    @Override
    public String toString() {
        return name + " (id=" + id + ")";
    }
}
