// Stand-in for Compose runtime's ComposerImpl under the name runtime.ComposerImpl (AAR-only): the same calls as
// k1.Composer.
package runtime;

public interface ComposerImpl extends k1.Composer {
}
