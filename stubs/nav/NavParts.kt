// Stand-in for AndroidX Navigation's Destination and back stack entry under the names nav.* (AAR-only): a destination
// has a route; an entry a destination and its arguments.
package nav

class Destination(@JvmField val route: String?)

class BackStackEntry(@JvmField val destination: Destination, @JvmField val arguments: android.os.Bundle?)
