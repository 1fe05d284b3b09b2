// Stand-in for ConstraintLayout Compose's widget frame (obfuscated name i4.k_2, AAR-only): the layer values of a
// placed widget, NaN when unset: d/e pivot x/y, f alpha, g/h translation x/y, i/j rotation x/y, k rotation z, l/m scale
// x/y, n camera distance.
package i4;

public class k_2 {
    public float d = Float.NaN;
    public float e = Float.NaN;
    public float f = Float.NaN;
    public float g = Float.NaN;
    public float h = Float.NaN;
    public float i = Float.NaN;
    public float j = Float.NaN;
    public float k = Float.NaN;
    public float l = Float.NaN;
    public float m = Float.NaN;
    public float n = Float.NaN;
}
