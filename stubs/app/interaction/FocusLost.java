// Stand-in for Compose foundation's FocusInteraction.Unfocus (AAR-only) under the name app.interaction.FocusLost: ends
// the given focus.
package app.interaction;

public final class FocusLost {
    public final FocusGained focus;

    public FocusLost(FocusGained focus) {
        this.focus = focus;
    }
}
