// Stand-in for Kotlin reflection's lazy Java type parameter descriptor (obfuscated name d40.e0_2) (kotlin-reflect's internals, not on the class path here): a Java
// type parameter with its index in its owner.
package d40;

public class e0_2 {
    public final c40.e_2 context;
    public final w30.a0_2 parameter;
    public final int index;
    public final Object owner;

    public e0_2(c40.e_2 context, w30.a0_2 parameter, int index, Object owner) {
        this.context = context;
        this.parameter = parameter;
        this.index = index;
        this.owner = owner;
    }
}
