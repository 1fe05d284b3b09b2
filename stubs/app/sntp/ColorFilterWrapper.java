// Stand-in for Compose UI graphics' ColorFilter under the name app.sntp.ColorFilterWrapper (AAR-only): the platform
// colour filter it wraps, and the colour matrix behind it, if any.
package app.sntp;

public final class ColorFilterWrapper {
    public final android.graphics.ColorFilter filter;
    /** The colour matrix a matrix filter was made from, when it was. */
    public float[] matrix;

    public ColorFilterWrapper(android.graphics.ColorFilter filter) {
        this.filter = filter;
    }
}
