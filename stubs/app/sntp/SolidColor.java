// Stand-in for Compose UI's SolidColor under the name app.sntp.SolidColor (AAR-only): a brush of one colour (a packed
// colour).
package app.sntp;

public final class SolidColor extends Brush {
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }
}
