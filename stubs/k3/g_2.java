// Stand-in for Compose UI's AnnotatedString under its short name (k3.g_2, AAR-only): b is the plain text.
package k3;

public final class g_2 {
    public final String b;

    public g_2(String text) {
        this.b = text;
    }

    public g_2 subSequence(int start, int end) {
        return new g_2(b.substring(start, end));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && ((g_2) other).b.equals(b);
    }

    @Override
    public int hashCode() {
        return b.hashCode();
    }

    @Override
    public String toString() {
        return b;
    }
}
