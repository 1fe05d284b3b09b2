package checks

import android.graphics.Bitmap
import request.LoadRequest

/** Checks of what an image request allows. */
class ImageRequestChecks {
    companion object {
        /** A hardware bitmap only when the request allows hardware bitmaps; any other config always. */
        @JvmStatic
        fun isConfigValid(request: LoadRequest, config: Bitmap.Config): Boolean =
            config != Bitmap.Config.HARDWARE || request.allowHardware
    }
}
