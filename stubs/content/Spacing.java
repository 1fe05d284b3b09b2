// Stand-in for Compose foundation's selection handle size in dp (content.Spacing, AAR-only).
package content;

public final class Spacing {
    public static final float HORIZONTAL = 25f;
    public static final float VERTICAL = 25f;

    private Spacing() {
    }
}
