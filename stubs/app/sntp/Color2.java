// Stand-in for Compose UI's Color under the name app.sntp.Color2 (AAR-only): a packed colour value.
package app.sntp;

public final class Color2 {
    public final long value;

    public Color2(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Color2 && ((Color2) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
