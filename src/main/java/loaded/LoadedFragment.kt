package loaded

import finders.DataFinder
import fragments.Fragment

/**
 * A fragment whose bindings are loaded and can be searched through finder.
 */
class LoadedFragment(@JvmField val finder: DataFinder) : Fragment
