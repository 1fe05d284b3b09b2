// Stand-in for AndroidX Window's consumer adapter (obfuscated name fb.f_2, AAR-only): keeps the class loader it
// binds listeners through; kind is the caller's variant.
package fb;

public final class f_2 {
    public final ClassLoader a;
    public final int kind;

    public f_2(ClassLoader loader, int kind) {
        this.a = loader;
        this.kind = kind;
    }
}
