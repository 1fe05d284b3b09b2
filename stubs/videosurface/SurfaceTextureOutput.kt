// Stand-in for the video player plug-in's texture output (outside code): the texture and surface players draw into,
// and the player listeners switched to a new surface.
package videosurface

import android.graphics.SurfaceTexture
import android.view.Surface

class SurfaceTextureOutput {
    @JvmField
    var surfaceTexture: SurfaceTexture? = null

    @JvmField
    var surface: Surface? = null

    @JvmField
    val listeners: Any = java.util.concurrent.CopyOnWriteArrayList<o7.PlayerSnapshot>()
}
