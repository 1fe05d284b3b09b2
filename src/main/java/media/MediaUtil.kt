package media

/** Shared media constants. */
object MediaUtil {
    @JvmField
    val EMPTY_BYTES = ByteArray(0)
}
