package cells

/** One value that is replaced as a whole. */
class MutableCell(@JvmField @Volatile var content: Any?)
