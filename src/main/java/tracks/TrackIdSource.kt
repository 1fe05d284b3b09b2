package tracks

/** Hands out track ids: the first one given, then each next one in steps of one. */
class TrackIdSource(private val first: Int) {
    private var next = first

    fun generateNewId(): Int = next++
}
