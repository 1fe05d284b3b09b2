// Stand-in for Compose runtime's Composer under the name app.runtime.Composer (AAR-only): the same calls as k1.Composer.
package app.runtime;

public interface Composer extends k1.Composer {
}
