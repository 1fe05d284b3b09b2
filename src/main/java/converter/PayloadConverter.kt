package converter

/** Turns an entry's payload into the text shown for it ("null" for none). */
object PayloadConverter {
    @JvmStatic
    fun convert(payload: Any?): String = payload.toString()
}
