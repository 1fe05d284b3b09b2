// Stand-in for Kotlin reflection's lazy Java class descriptor (obfuscated name d40.i_2) (kotlin-reflect's internals, not on the class path here): j the resolver
// context, h the Java class, i the outer class (null when none), q the supertypes source.
package d40;

public class i_2 {
    public Object j;
    public Object h;
    public Object i;
    public Object q;
}
