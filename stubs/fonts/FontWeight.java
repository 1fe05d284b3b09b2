// Stand-in for Compose UI's FontWeight (AAR-only): a weight from 1 to 1000.
package fonts;

public final class FontWeight {
    public static final FontWeight normal = new FontWeight(400);
    public static final FontWeight bold = new FontWeight(700);

    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }
}
