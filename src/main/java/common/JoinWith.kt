package common

// The parts joined by separator.
fun joinWith(separator: Char, vararg parts: String): String = parts.joinToString(separator.toString())
