package tuples

/** Four values handed on together. */
data class Quadruple<A, B, C, D>(val first: A, val second: B, val third: C, val fourth: D)
