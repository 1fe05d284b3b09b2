// Stand-in for Compose foundation's handle layout block (content.ClickHandler, AAR-only): what a tap on the handle calls,
// and whether it is enabled.
package content;

public final class ClickHandler {
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean enabled;

    public ClickHandler(kotlin.jvm.functions.Function0 onClick, boolean enabled) {
        this.onClick = onClick;
        this.enabled = enabled;
    }
}
