// Stand-in for Compose UI's AndroidCanvas under the name app.graphics.AndroidDrawCanvas (AAR-only): an Android canvas
// over an image's bitmap.
package app.graphics

import android.graphics.Canvas

class AndroidDrawCanvas(@JvmField val canvas: Canvas) {
    fun save() {
        canvas.save()
    }

    fun restore() {
        canvas.restore()
    }
}
