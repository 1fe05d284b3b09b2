// Stand-in for Kotlin reflection's Java annotations factory (obfuscated name a40.d_2) (kotlin-reflect's internals, not on the class path here): b the annotations of
// an owner, read in a context.
package a40;

public final class d_2 {
    private d_2() {
    }

    public static Object b(Object context, w30.d_2 owner, boolean lazy) {
        return new Annotations(context, owner, lazy);
    }

    public static final class Annotations {
        public final Object context;
        public final w30.d_2 owner;
        public final boolean lazy;

        Annotations(Object context, w30.d_2 owner, boolean lazy) {
            this.context = context;
            this.owner = owner;
            this.lazy = lazy;
        }
    }
}
