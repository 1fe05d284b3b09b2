/*
 * Applies the chosen flashMode to a camera2 capture request by setting its auto-exposure mode and
 * flash mode, but only when the camera reports a flash unit. d4.l_2.d maps flashMode to cases 0 to
 * 3; any other result leaves the request unchanged.
 */
package app.camera;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;

import lw.k_2;
import lw.l_2;

public final class FlashModeRequestConfigurator extends mw.a_2 {
    public int flashMode;

    public FlashModeRequestConfigurator(k_2 cameraProperties) {
        super(cameraProperties);
    }

    @Override
    public final void a(CaptureRequest.Builder requestBuilder) {
        // A missing FLASH_INFO_AVAILABLE entry counts as no flash, so nothing is set on the
        // builder.
        Boolean flashAvailable = ((l_2) this.a).a.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        boolean isAvailable;
        if (flashAvailable != null) {
            isAvailable = flashAvailable.booleanValue();
        } else {
            isAvailable = false;
        }

        if (isAvailable) {
            int modeOrdinal = d4.l_2.d(flashMode);
            if (modeOrdinal != 0) {
                if (modeOrdinal != 1) {
                    if (modeOrdinal != 2) {
                        // Case 3 sets AE mode 1 (ON) with FLASH_MODE 2 (TORCH), since FLASH_MODE
                        // takes effect only when AE is not in a flash mode.
                        if (modeOrdinal == 3) {

                            requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, 1);
                            Integer torchFlash = 2;
                            requestBuilder.set(CaptureRequest.FLASH_MODE, torchFlash);
                        }
                    } else {

                        // Case 2 uses AE mode 3 (ON_ALWAYS_FLASH) and case 1 uses 2
                        // (ON_AUTO_FLASH); in both, auto-exposure fires the flash, so FLASH_MODE
                        // stays 0.
                        requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, 3);
                        Integer flashOff = 0;
                        requestBuilder.set(CaptureRequest.FLASH_MODE, flashOff);
                    }
                } else {

                    requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, 2);
                    Integer flashOff = 0;
                    requestBuilder.set(CaptureRequest.FLASH_MODE, flashOff);
                }
            } else {

                requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, 1);
                Integer flashOff = 0;
                requestBuilder.set(CaptureRequest.FLASH_MODE, flashOff);
            }
        }
    }
}
