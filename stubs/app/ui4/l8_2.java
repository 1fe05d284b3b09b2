// Stand-in for Compose UI text's font style settings (obfuscated name app.ui4.l8_2, AAR-only): a font's weight and
// italic flag; FontKey compares it by identity.
package app.ui4;

public final class l8_2 {
    public final int weight;
    public final boolean italic;

    public l8_2(int weight, boolean italic) {
        this.weight = weight;
        this.italic = italic;
    }
}
