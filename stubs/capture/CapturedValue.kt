// Stand-in for the camera plug-in's captured result (outside code): the value handed to the result callback.
package capture

class CapturedValue(@JvmField val value: Any?)
