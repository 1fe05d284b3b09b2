// Stand-in for Glance's generated-view-id range (widgets.ViewIds, AAR-only): ids from BASE_ID, at most MAX_GENERATED.
package widgets;

public final class ViewIds {
    public static final int BASE_ID = 0x7f0c0000;
    public static final int MAX_GENERATED = 1000;

    private ViewIds() {
    }
}
