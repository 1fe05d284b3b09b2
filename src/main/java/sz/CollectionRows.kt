package sz

/** A row of the help centre's collection list. */
abstract class p_2

/**
 * A collection as a row: a its id, b its title, c its icon address (empty without one), d the icon's visibility (0
 * shown, 8 gone), e and f what it says about its content.
 */
data class k_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: String, @JvmField val d: Int, @JvmField val e: Any?, @JvmField val f: Any?)

/** The row of one collection. */
data class m_2(@JvmField val a: k_2) : p_2()

/** The row that leads to every collection, below a filtered list. */
class l_2 private constructor() : p_2() {
    companion object {
        @JvmField
        val a = l_2()
    }
}

/** The row below a full list when some collections were left out of the filter. */
class n_2 private constructor() : p_2() {
    companion object {
        @JvmField
        val a = n_2()
    }
}

/** The banner row at the end of the list. */
data class o_2(@JvmField val a: Any?) : p_2()
