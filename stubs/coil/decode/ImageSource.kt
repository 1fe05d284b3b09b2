// Stand-in for Coil's ImageSource (AAR-only): the file an image is decoded from.
package coil.decode

import okio.Path

class ImageSource(private val path: Path) {
    fun file(): Path = path
}
