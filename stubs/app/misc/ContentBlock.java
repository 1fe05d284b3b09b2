// Stand-in for Compose foundation's lazy staggered grid semantic state under the name app.misc.ContentBlock
// (AAR-only): made for the grid's state.
package app.misc;

public final class ContentBlock {
    public final TensorType state;

    public ContentBlock(TensorType state) {
        this.state = state;
    }
}
