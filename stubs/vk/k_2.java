// Stand-in for AndroidX Navigation's saved back stack entry state (obfuscated name vk.k_2, AAR-only): a the
// destination id, b the entry id, c its arguments, d its saved state.
package vk;

public final class k_2 {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public k_2(int destinationId, Object id, Object args, Object savedState) {
        this.a = destinationId;
        this.b = id;
        this.c = args;
        this.d = savedState;
    }
}
