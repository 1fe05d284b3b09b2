// Stand-in for the camera plug-in's auto-focus feature (outside code): its focus mode.
package autofocus

class AutoFocusFeature(@JvmField val mode: Any?)
