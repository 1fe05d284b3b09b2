// Stand-in for AndroidX Lifecycle's ViewModel under its own name (AAR-only): the same as d1_2, whose scope
// viewModelScope gives.
package androidx.lifecycle;

public abstract class ViewModel extends d1_2 {
}
