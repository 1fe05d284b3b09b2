// Stand-in for Compose foundation's handle popup position provider (content.ContentFactory, AAR-only): places the popup
// at the config's position, on the side the reference point names.
package content;

public final class ContentFactory {
    public final layout.ModifierScope referencePoint;
    public final ContentConfig config;

    public ContentFactory(layout.ModifierScope referencePoint, ContentConfig config) {
        this.referencePoint = referencePoint;
        this.config = config;
    }
}
