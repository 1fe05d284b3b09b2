package m10

/** A value (a) the form screen hands on. */
class i_2(@JvmField val a: Any?) : k_2
