package h00

// What a list screen shows: t_2 the loaded items, s_2 a single item.
sealed class z_2

data class t_2(@JvmField val a: List<Any?>) : z_2()

data class s_2(@JvmField val a: Any?) : z_2()
