package xz

// The messenger home screen could not load: a the error state shown (its retry asks for the data again).
class q(@JvmField val a: az.p_2) : s_2()
