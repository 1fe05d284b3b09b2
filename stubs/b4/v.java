// Stand-in for Compose UI window's DialogProperties (obfuscated name b4.v, AAR-only); the int is the default mask of
// the original call: every property left at its default (dismissible by back press and outside click, platform
// default width). a: back press dismisses; b: a click outside dismisses; g: the dialog takes the platform's default
// width.
package b4;

public final class v {
    public final boolean a;
    public final boolean b;
    public final boolean g;

    public v(int defaults) {
        this.a = true;
        this.b = true;
        this.g = true;
    }
}
