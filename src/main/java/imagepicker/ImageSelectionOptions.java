package imagepicker;

/** How a picked image is kept: scaled down to fit maxWidth and maxHeight (either may be null), at quality 0 to 100. */
public final class ImageSelectionOptions {
    public Double maxWidth;
    public Double maxHeight;
    public Long quality;
}
