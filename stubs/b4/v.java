// Stand-in for Compose UI window's DialogProperties (obfuscated name b4.v, AAR-only); the int is the default mask of
// the original call: every property left at its default (dismissible by back press and outside click).
package b4;

public final class v {
    public final boolean a;
    public final boolean b;

    public v(int defaults) {
        this.a = true;
        this.b = true;
    }
}
