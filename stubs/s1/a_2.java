// Stand-in for Compose runtime's persistent ordered set's links (obfuscated name s1.a_2, AAR-only): a the element
// before, b the one after.
package s1;

public final class a_2 {
    public final Object a;
    public final Object b;

    public a_2(Object previous, Object next) {
        this.a = previous;
        this.b = next;
    }
}
