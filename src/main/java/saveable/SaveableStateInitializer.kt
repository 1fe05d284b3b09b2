package saveable

/**
 * The first value of a conversation screen state kept across recreation, by kind: 11 the file-too-big dialog (hidden,
 * no limit), 12 whether the media picker is open, 13 whether the media sheet shows.
 */
class SaveableStateInitializer(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = k1.p_2.x(if (kind == 11) Pair(false, "") else false)
}
