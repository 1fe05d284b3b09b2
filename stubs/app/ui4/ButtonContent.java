// Stand-in for Material 3's ButtonColors under the name app.ui4.ButtonContent (AAR-only): container and content
// colours, enabled and disabled, packed.
package app.ui4;

public final class ButtonContent {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public ButtonContent(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }
}
