// Stand-in for Kotlin reflection's lazy Java resolver context holder (obfuscated name c40.c_2) (kotlin-reflect's internals, not on the class path here): a the
// resolver context, c whether annotations are read lazily.
package c40;

public class c_2 {
    public final Object a;
    public final boolean c;

    public c_2(Object context, boolean lazy) {
        this.a = context;
        this.c = lazy;
    }
}
