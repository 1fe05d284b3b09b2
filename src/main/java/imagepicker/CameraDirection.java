/*
 * Camera side. Each code equals its ordinal, which PickerMessageCodec's decoding depends on.
 */
package imagepicker;

public enum CameraDirection {
    REAR(0),
    FRONT(1);

    public final int code;

    CameraDirection(int code) {
        this.code = code;
    }
}
