// Stand-in for Compose runtime's Composer under the name app.compose.Composer (AAR-only): the same calls as k1.Composer.
package app.compose;

public interface Composer extends k1.Composer {
}
