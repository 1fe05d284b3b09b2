package windowext

/** Looks window extension classes up through the given class loader. */
class ExtensionsLoader(@JvmField val classLoader: ClassLoader)
