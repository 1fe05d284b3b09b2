package sz

// A help centre section header: a its title.
class f_2(@JvmField val a: String)
