// Stand-in for Compose Material's Icon under the name material.IconViews (AAR-only): draws nothing.
package material;

public final class IconViews {
    private IconViews() {
    }

    public static void icon(Object painter, String contentDescription, Object modifier, long tint, Object composer, int changed, int mask) {
    }
}
