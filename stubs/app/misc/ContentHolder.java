// Stand-in for Compose foundation's lazy staggered grid beyond-bounds state under the name app.misc.ContentHolder
// (AAR-only): made for the grid's state.
package app.misc;

public final class ContentHolder {
    public final TensorType state;

    public ContentHolder(TensorType state) {
        this.state = state;
    }
}
