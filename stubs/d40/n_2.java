// Stand-in for Kotlin reflection's lazy Java class member scope (obfuscated name d40.n_2) (kotlin-reflect's internals, not on the class path here): the members of a
// Java class, read in a context for an owner; whether static members are skipped.
package d40;

public class n_2 {
    public final Object context;
    public final i_2 owner;
    public final Object javaClass;
    public final boolean skipStatics;
    public final Object parentScope;

    public n_2(Object context, i_2 owner, Object javaClass, boolean skipStatics, Object parentScope) {
        this.context = context;
        this.owner = owner;
        this.javaClass = javaClass;
        this.skipStatics = skipStatics;
        this.parentScope = parentScope;
    }
}
