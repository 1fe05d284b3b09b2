package inject

/** Gives a dependency when asked (a new or shared instance, as the provider decides). */
interface DependencyProvider<T> {
    fun get(): T
}
