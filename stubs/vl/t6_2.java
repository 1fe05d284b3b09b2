// Stand-in for Kotlin reflection's context copying with extra annotations (obfuscated name vl.t6_2) (kotlin-reflect's internals, not on the class path here): d the
// context as given (annotations bring no type qualifiers here).
package vl;

public final class t6_2 {
    private t6_2() {
    }

    public static c40.e_2 d(c40.e_2 context, Object annotations) {
        return context;
    }
}
