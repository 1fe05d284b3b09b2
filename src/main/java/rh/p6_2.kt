package rh

/** Message builders: f joins a prefix, a first number, a separator and a second number. */
object p6_2 {
    @JvmStatic
    fun f(prefix: String, first: Int, second: Int, separator: String): String = prefix + first + separator + second
}
