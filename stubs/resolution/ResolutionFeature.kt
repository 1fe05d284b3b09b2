// Stand-in for the camera plug-in's resolution feature (outside code): the preview size it chose.
package resolution

class ResolutionFeature(@JvmField val previewSize: android.util.Size)
