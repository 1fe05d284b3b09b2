// Stand-in for the image loader's "loading" state (AAR-only): the placeholder painter, or null.
package imageload;

public final class LoadingState {
    public final Object painter;

    public LoadingState(Object painter) {
        this.painter = painter;
    }
}
