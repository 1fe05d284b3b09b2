// Stand-in for AndroidX Lifecycle's LifecycleOwner (AAR-only) under the name the code calls.
package androidx.lifecycle;

public interface y_2 {
    /** The owner's lifecycle: that of an owner that is also a LifecycleOwner; other owners have none to give. */
    default Lifecycle getLifecycle() {
        if (this instanceof LifecycleOwner) {
            return ((LifecycleOwner) this).getLifecycle();
        }
        throw new IllegalStateException("this owner has no lifecycle");
    }
}
