// Stand-in for the SDKs' two-value holder picked by kind (outside code, in no file): the camera plug-in's global event
// API (messenger, channel suffix) and the time-sync cache (kind 11: preferences, clock).
package holders

class DataHolder(@JvmField val kind: Int, @JvmField val primary: Any?, @JvmField val secondary: Any?)
