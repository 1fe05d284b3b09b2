// Stand-in for AndroidX Lifecycle's MutableCreationExtras (AAR-only): creation extras that start as a copy of others
// and can be added to.
package extras

class MutableCreationParams(initial: CreationParams) : CreationParams() {
    init {
        map.putAll(initial.map)
    }
}
