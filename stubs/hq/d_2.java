// Stand-in for a Flutter plug-in's answer (obfuscated name hq.d_2): a the value handed back to Dart.
package hq;

public class d_2 {
    public final Object a;

    public d_2(Object value) {
        this.a = value;
    }
}
