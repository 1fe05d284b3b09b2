// Stand-in for Compose runtime's Composer under the name runtime.RuntimeComposer (AAR-only): the same calls as k1.Composer.
package runtime;

public interface RuntimeComposer extends k1.Composer {
}
