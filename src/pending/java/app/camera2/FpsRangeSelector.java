/*
 * Capture setting that picks one auto-exposure target FPS range when it is built and writes that
 * range into each capture request in apply. The choice is made once, from the device model or else
 * from the camera characteristics.
 */
package app.camera2;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.util.Range;

import lw.CameraInfo;
import lw.CharacteristicsHolder;
import lw.DeviceInfo;

import mw.CaptureSetting;

public final class FpsRangeSelector extends CaptureSetting {
    public static final Range FIXED_FPS_RANGE;
    public Range selectedFpsRange;

    public FpsRangeSelector(CameraInfo cameraInfo) {
        super(cameraInfo);
        String manufacturer = DeviceInfo.manufacturer;
        String model = DeviceInfo.model;
        // The Pixel 4a always gets the fixed 30 fps range
        if (manufacturer != null && manufacturer.equals("google") && model != null && model.equals("Pixel 4a")) {
            this.selectedFpsRange = FIXED_FPS_RANGE;
            return;
        }
        Range[] ranges = ((CharacteristicsHolder)cameraInfo).characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        if (ranges != null) {
            // Pick the range with the highest upper bound of at least 10 fps
            for (Range range : ranges) {
                int upper = (Integer)range.getUpper();
                // Ranges whose upper bound is below 10 are skipped, and a tie on the upper bound
                // keeps the earlier range. For [15,15], [7,30], [30,30], the pick goes to [15,15],
                // then to [7,30], and [30,30] does not replace it.
                if (upper >= 10) {
                    Range current = this.selectedFpsRange;
                    if (current == null || upper > (Integer)current.getUpper()) {
                        this.selectedFpsRange = range;
                    }
                }
            }
        }
    }

    @Override
    public final void apply(CaptureRequest.Builder builder) {
        // If no range qualified or none were reported, selectedFpsRange is still null here.
        builder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, this.selectedFpsRange);
    }

    static {
        Integer fps = 30;
        FIXED_FPS_RANGE = new Range(fps, fps);
    }
}
