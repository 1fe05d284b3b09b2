// Stand-in for the image-compress plug-in's format table (outside code): the writer for each format number; none is
// registered here.
package compressformats

object FormatRegistry {
    @JvmField
    val writers: MutableMap<Int, compresswriters.ImageFormatWriter> = HashMap()
}
