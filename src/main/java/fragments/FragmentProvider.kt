package fragments

/**
 * Adds to out, in order, the fragments that serve the given scope.
 */
interface FragmentProvider {
    fun collectFragments(scope: Any?, out: MutableList<Fragment>)
}
