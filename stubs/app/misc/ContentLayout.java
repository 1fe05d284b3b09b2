// Stand-in for Compose foundation's lazy staggered grid measure policy under the name app.misc.ContentLayout
// (AAR-only): keeps what it was made from (state, cells, item provider, content padding, main-axis spacing, coroutine
// scope, graphics context); nothing is measured here.
package app.misc;

public final class ContentLayout implements app.lazy.MeasurePolicy {
    public final TensorType state;
    public final ContentStyle cells;
    public final Object itemProvider;
    public final Object contentPadding;
    public final float mainAxisSpacing;
    public final Object coroutineScope;
    public final Object graphicsContext;

    public ContentLayout(TensorType state, ContentStyle cells, Object itemProvider, Object contentPadding,
            float mainAxisSpacing, Object coroutineScope, Object graphicsContext) {
        this.state = state;
        this.cells = cells;
        this.itemProvider = itemProvider;
        this.contentPadding = contentPadding;
        this.mainAxisSpacing = mainAxisSpacing;
        this.coroutineScope = coroutineScope;
        this.graphicsContext = graphicsContext;
    }
}
