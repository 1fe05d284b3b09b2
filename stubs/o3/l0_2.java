// Stand-in for Compose UI text's ResourceFont (obfuscated name o3.l0_2, AAR-only): a font file among the app's
// resources, with its weight, style (0 normal, 1 italic) and variation settings.
package o3;

public final class l0_2 {
    public final int resId;
    public final d0_2 weight;
    public final int style;
    public final c0_2 variationSettings;

    public l0_2(int resId, d0_2 weight, int style, c0_2 variationSettings) {
        this.resId = resId;
        this.weight = weight;
        this.style = style;
        this.variationSettings = variationSettings;
    }
}
