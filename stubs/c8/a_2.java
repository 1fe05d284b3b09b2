// Stand-in for Compose UI's internal pointer event (obfuscated name c8.a_2, AAR-only): the changes by pointer id and
// the event they came from.
package c8;

public final class a_2 {
    public final y.q a;
    public final Object b;

    public a_2(y.q changes, Object event) {
        this.a = changes;
        this.b = event;
    }
}
