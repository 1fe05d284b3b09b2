package imagepicker;

import java.util.ArrayList;

/**
 * Receives either error details or the selected images.
 */
public interface PickerCallback {
    void onError(AttributesSerializer errorDetails);

    void onImagesSelected(ArrayList images);
}
