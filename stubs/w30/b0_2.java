// Stand-in for Kotlin reflection's Java value parameter (obfuscated name w30.b0_2) (kotlin-reflect's internals, not on the class path here): a its type.
package w30;

public class b0_2 {
    public final Object a;

    public b0_2(Object type) {
        this.a = type;
    }
}
