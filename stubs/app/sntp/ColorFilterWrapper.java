// Stand-in for Compose UI graphics' ColorFilter under the name app.sntp.ColorFilterWrapper (AAR-only): the platform
// colour filter it wraps.
package app.sntp;

public final class ColorFilterWrapper {
    public final android.graphics.ColorFilter filter;

    public ColorFilterWrapper(android.graphics.ColorFilter filter) {
        this.filter = filter;
    }
}
