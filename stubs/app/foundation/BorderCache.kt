// Stand-in for Compose foundation's BorderCache under the name app.foundation.BorderCache (AAR-only): the path, image,
// canvas and draw scope a border reuses between draws.
package app.foundation

import app.drawing.OffscreenDrawScope
import app.graphics.AndroidDrawCanvas
import app.graphics.GraphicsPath
import app.graphics.ImageBitmapImpl

class BorderCache {
    @JvmField
    var path: GraphicsPath? = null

    @JvmField
    var image: ImageBitmapImpl? = null

    @JvmField
    var canvas: AndroidDrawCanvas? = null

    @JvmField
    var drawScope: OffscreenDrawScope? = null
}
