// Stand-in for the image-compress plug-in's settings (outside code): whether failures are printed.
package compressconfig

object CompressSettings {
    @JvmField
    var showLog = false
}
