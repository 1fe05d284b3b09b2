// Stand-in for Compose foundation's text selection colours (platform.ComposeLocalValue, AAR-only): the handle colour
// and the selection background, as ARGB longs.
package platform;

public final class ComposeLocalValue {
    public final long handleColor;
    public final long backgroundColor;

    public ComposeLocalValue(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }
}
