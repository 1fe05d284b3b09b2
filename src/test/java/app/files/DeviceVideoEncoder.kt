// Stand-in for a device's surface-input video encoder: MediaCodec's createInputSurface and signalEndOfInputStream are
// native on a device and missing from Robolectric's MediaCodec. The input surface is a plain Surface (nothing draws
// into it here), and end of input makes the encoder put out its end-of-stream buffer. Robolectric's shadows are
// test-scoped, so it lives with the tests rather than in stubs/.
package app.files

import android.graphics.SurfaceTexture
import android.media.MediaCodec
import android.view.Surface
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowMediaCodec

@Implements(MediaCodec::class)
class DeviceVideoEncoder : ShadowMediaCodec() {
    @field:RealObject
    lateinit var codec: MediaCodec

    @Implementation
    protected fun createInputSurface(): Surface = Surface(SurfaceTexture(0))

    @Implementation
    protected fun signalEndOfInputStream() {
        codec.queueInputBuffer(codec.dequeueInputBuffer(0), 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
    }
}
