package f00

// A help centre section that could not be loaded: a its id, b the error state shown instead.
class f_2(@JvmField val a: String, @JvmField val b: az.p_2)
