// Stand-in for the image loader's cache policy (AAR-only): a reads allowed, b writes allowed.
package pc;

public enum CachePolicy {
    ENABLED(true, true),
    READ_ONLY(true, false),
    WRITE_ONLY(false, true),
    DISABLED(false, false);

    public final boolean a;
    public final boolean b;

    CachePolicy(boolean read, boolean write) {
        this.a = read;
        this.b = write;
    }
}
