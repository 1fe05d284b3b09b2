package sz

// A help centre section that could not be loaded: a the error state shown instead.
class g_2(@JvmField val a: az.p_2)
