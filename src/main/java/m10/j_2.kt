package m10

/** The form screen is done; a is the one instance. */
class j_2 private constructor() : k_2 {
    companion object {
        @JvmField
        val a = j_2()
    }
}
