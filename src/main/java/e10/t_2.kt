package e10

/** A survey answer given as one value: the chosen option's value (e.g. an emoji rating's number) or a link. */
data class t_2(@JvmField val a: String)
