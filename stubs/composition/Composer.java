// Stand-in for Compose runtime's Composer under the name composition.Composer (AAR-only): the same calls as k1.Composer.
package composition;

public interface Composer extends k1.Composer {
}
