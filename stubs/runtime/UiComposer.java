// Stand-in for Compose runtime's Composer under the name runtime.UiComposer (AAR-only): the same calls as k1.Composer.
package runtime;

public interface UiComposer extends k1.Composer {
}
