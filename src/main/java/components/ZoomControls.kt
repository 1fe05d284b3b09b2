package components

import app.compose.ComposeNodes

/** Zoom controls over a media view: onClose closes it, onZoomIn and onZoomOut take the zoom step. */
object ZoomControls {
    @JvmStatic
    fun zoomControls(
        onClose: Function0<*>, onZoomIn: Function1<*, *>, onZoomOut: Function1<*, *>, composer: k1.Composer, changed: Int,
    ) {
        ComposeNodes.leaf(composer, 1103, a2.n_2.a, "zoomControls", arrayOf(onClose, onZoomIn, onZoomOut)) {
            zoomControls(onClose, onZoomIn, onZoomOut, it, changed or 1)
        }
    }
}
