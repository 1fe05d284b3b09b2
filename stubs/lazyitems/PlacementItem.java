// Stand-in for Compose foundation's lazy-item animation modifier element (AAR-only): holds the item's fade-in,
// placement and fade-out specs; nothing animates here.
package lazyitems;

public final class PlacementItem {
    public final Object fadeInSpec;
    public final Object placementSpec;
    public final Object fadeOutSpec;

    public PlacementItem(Object fadeInSpec, Object placementSpec, Object fadeOutSpec) {
        this.fadeInSpec = fadeInSpec;
        this.placementSpec = placementSpec;
        this.fadeOutSpec = fadeOutSpec;
    }
}
