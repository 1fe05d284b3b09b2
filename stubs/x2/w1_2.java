// Stand-in for Compose UI's insets rulers of one type (obfuscated name x2.w1_2, AAR-only): c the current and d the
// maximum rulers.
package x2;

public class w1_2 {
    public final Object c = new Object();
    public final Object d = new Object();
}
