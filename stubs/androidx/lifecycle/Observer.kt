// Stand-in for AndroidX Lifecycle's LiveData Observer (AAR-only): told each new value.
package androidx.lifecycle

fun interface Observer<T> {
    fun onChanged(value: T)
}
