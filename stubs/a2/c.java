// Stand-in for Compose UI's combined modifier (obfuscated name a2.c, AAR-only): an outer modifier followed by an inner one.
package a2;

public final class c implements q {
    public final q a;
    public final q b;

    public c(q outer, q inner) {
        this.a = outer;
        this.b = inner;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c && a.equals(((c) other).a) && b.equals(((c) other).b);
    }

    @Override
    public int hashCode() {
        return b.hashCode() * 31 + a.hashCode();
    }
}
