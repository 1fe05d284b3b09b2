// Stand-in for Kotlin reflection's deserialized class descriptor (obfuscated name c50.j_2) (kotlin-reflect's internals, not on the class path here): l the context
// its members are read with, w0 its member scope (names of its nested classes).
package c50;

public class j_2 {
    public final a50.k_2 l;
    public final Object proto;
    private final q scope = new q();

    public j_2(a50.k_2 outer, Object proto, Object resolver, Object version, Object source) {
        this.l = outer;
        this.proto = proto;
    }

    public q w0() {
        return scope;
    }
}
