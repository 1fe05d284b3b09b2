// Stand-in for Compose runtime's composition scope (AAR-only): the scope a click handler is made in.
package runtime;

public interface ComposeScope {
}
