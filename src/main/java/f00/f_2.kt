package f00

// A help centre list item: a its id, b its content (what the row shows).
class f_2(@JvmField val a: String, @JvmField val b: Any?)
