// Stand-in for Compose UI's insets values of one type (obfuscated name x2.y1_2, AAR-only): h current and i maximum
// insets, b whether an animation runs, f and g its source and target rulers with j and k their insets.
package x2;

public class y1_2 {
    public android.graphics.Insets h = android.graphics.Insets.NONE;
    public android.graphics.Insets i = android.graphics.Insets.NONE;
    public final k1.j2_2<Object> b = new k1.h1_2(Boolean.FALSE, null);
    public final Object f = new Object();
    public final Object g = new Object();
    public android.graphics.Insets j = android.graphics.Insets.NONE;
    public android.graphics.Insets k = android.graphics.Insets.NONE;
}
