package camera

/** A camera as the camera channel lists it: its id, the way it faces and its sensor's rotation in degrees. */
class CameraDescription {
    var name: String? = null
    var lensDirection: LensDirection? = null
    var sensorOrientation: Long = 0

    /** The fields in the order the channel sends them. */
    fun toList(): List<Any?> = listOf(name, lensDirection?.ordinal, sensorOrientation)
}
