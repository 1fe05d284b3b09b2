// Stand-in for AndroidX's navigation event dispatcher owner (AAR-only); the code only keeps it.
package owner;

public interface EventOwner {
}
