// Stand-in for AndroidX Navigation's NavController navigation step under the name routing.NavigationDispatcher
// (AAR-only): navigate puts an entry for the destination (with its arguments) on its back stack, above the given one.
package routing

open class NavigationDispatcher {
    @JvmField
    val backStack: MutableList<nav.BackStackEntry> = ArrayList()

    open fun navigate(destination: nav.Destination?, args: android.os.Bundle?, from: nav.BackStackEntry, options: List<Any?>) {
        if (destination != null) backStack.add(nav.BackStackEntry(destination, args))
    }
}
