package imagepicker;

/** Options of a pick of images and videos: the images' options. */
public final class MediaSelectionOptions {
    public ImageSelectionOptions imageSelectionOptions;
}
