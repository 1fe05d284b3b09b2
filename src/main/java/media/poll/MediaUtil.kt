package media.poll

/** The device description the media code puts in its logs: device, model, maker and API level. */
object MediaUtil {
    @JvmField
    val deviceDescription: String =
        android.os.Build.DEVICE + ", " + android.os.Build.MODEL + ", " + android.os.Build.MANUFACTURER + ", " + android.os.Build.VERSION.SDK_INT
}
