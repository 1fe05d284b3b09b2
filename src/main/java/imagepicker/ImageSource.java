/*
 * Image origin. Each code equals its ordinal, as PickerMessageCodec decodes by ordinal.
 */
package imagepicker;

public enum ImageSource {
    CAMERA(0),
    GALLERY(1);

    public final int code;

    ImageSource(int code) {
        this.code = code;
    }
}
