// Stand-in for the camera plug-in's exposure-lock feature (outside code): its exposure mode.
package exposurelock

class ExposureLockFeature(@JvmField val mode: Any?)
