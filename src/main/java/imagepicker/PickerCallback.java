/*
 * Receives the picker outcome: either error details or the list of selected images.
 */
package imagepicker;

import app.error.AttributesSerializer;
import java.util.ArrayList;

public interface PickerCallback {
    void onError(AttributesSerializer errorDetails);

    void onImagesSelected(ArrayList images);
}
