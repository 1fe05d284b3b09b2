// Stand-in for Kotlin reflection's type table (obfuscated name g8.d_2) (kotlin-reflect's internals, not on the class path here): the table read from a class proto.
package g8;

public class d_2 {
    public final Object table;

    public d_2(Object table) {
        this.table = table;
    }
}
