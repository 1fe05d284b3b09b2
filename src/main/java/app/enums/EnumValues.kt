package app.enums

// Enums kept as ints number their constants 1..count.
object EnumValues {
    @JvmStatic
    fun ordinals(count: Int): IntArray = IntArray(count) { it + 1 }
}
