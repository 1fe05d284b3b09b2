// Stand-in for the device's window extensions layout component interface (androidx.window.extensions, supplied by
// the device's firmware, not served). Nothing here calls into it; it is only handed to the adapters.
package androidx.window.extensions.layout;

public interface WindowLayoutComponent {
}
