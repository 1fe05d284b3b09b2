// Stand-in for AndroidX Lifecycle's empty CreationExtras under the name app.extras.EmptyExtras (AAR-only).
package app.extras;

public final class EmptyExtras {
    public static final androidx.lifecycle.viewmodel.CreationExtras INSTANCE = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;

    private EmptyExtras() {
    }
}
