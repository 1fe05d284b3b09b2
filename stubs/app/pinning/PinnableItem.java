// Stand-in for Compose UI's PinnableContainer (AAR-only) under the name app.pinning.PinnableItem: pin keeps the item
// composed while pinned, release lets it go again.
package app.pinning;

public interface PinnableItem {
    void pin();

    void release();
}
