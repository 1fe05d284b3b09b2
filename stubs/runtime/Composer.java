// Stand-in for Compose runtime's Composer under the name runtime.Composer (AAR-only): the same calls as k1.Composer.
package runtime;

public interface Composer extends k1.Composer {
}
