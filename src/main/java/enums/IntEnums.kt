package enums

/** Enums kept as ints: value n (from 1) stands for ordinal n - 1; 0 means no value. */
object IntEnums {
    @JvmStatic
    fun ordinal(value: Int): Int {
        if (value == 0) throw NullPointerException()
        return value - 1
    }

    @JvmStatic
    fun values(count: Int): IntArray = IntArray(count) { it + 1 }
}
