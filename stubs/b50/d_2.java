// Stand-in for Kotlin reflection's deserialized package fragment (obfuscated name b50.d_2) (kotlin-reflect's internals, not on the class path here): I its member scope.
package b50;

public class d_2 implements q30.c0_2 {
    private final c50.q scope;

    public d_2(c50.q scope) {
        this.scope = scope;
    }

    public Object I() {
        return scope;
    }
}
