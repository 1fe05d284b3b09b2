// Stand-in for AndroidX Window's layout-change callback wrapper (obfuscated name jb.b_2, AAR-only): b the listener
// (a kb.a_2) each new window layout goes to.
package jb;

public final class b_2 {
    public final Object b;

    public b_2(Object listener) {
        this.b = listener;
    }
}
