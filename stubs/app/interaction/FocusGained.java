// Stand-in for Compose foundation's FocusInteraction.Focus (AAR-only) under the name app.interaction.FocusGained.
package app.interaction;

public final class FocusGained {
}
