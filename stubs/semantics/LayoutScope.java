// Stand-in for Compose UI's SemanticsPropertyReceiver under the name semantics.LayoutScope (AAR-only).
package semantics;

public interface LayoutScope extends h3.z_2 {
    default void set(MutableRef key, Object value) {
        a(key, value);
    }
}
