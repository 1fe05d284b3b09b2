package sz

/** The collection list's state: its rows. */
data class r_2(@JvmField val a: List<Any?>)

/** The collection list failed: a is the error state to show. */
data class s_2(@JvmField val a: Any?)

/** The collection list is loading. */
class u_2 private constructor() {
    companion object {
        @JvmField
        val a = u_2()
    }
}

/** An effect: open the collection with id a. */
data class q(@JvmField val a: Any?)
