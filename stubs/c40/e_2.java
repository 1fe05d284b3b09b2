// Stand-in for Kotlin reflection's lazy Java resolver context (obfuscated name c40.e_2) (kotlin-reflect's internals, not on the class path here): b the components,
// d the default type qualifiers (read lazily); the resolver its type parameters are found with. The same name is a
// buffered flow's holder elsewhere: e_3 the job that fills it (b then its cache, an a8.p_2).
package c40;

import kotlin.Lazy;

public class e_2 {
    public final Object b;
    public final Object resolver;
    public final Lazy<?> d;
    public Object e_3;

    public e_2(a_2 components, Object resolver, Lazy<?> qualifiers) {
        this.b = components;
        this.resolver = resolver;
        this.d = qualifiers;
    }
}
