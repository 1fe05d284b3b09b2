package enums

// The int values 1..count of an int-coded enum.
fun enumOrdinals(count: Int): IntArray = IntArray(count) { it + 1 }
