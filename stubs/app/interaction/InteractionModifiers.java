// Stand-in for Compose foundation's interaction-tracking modifiers (focusable/hoverable with a
// MutableInteractionSource) under the name app.interaction.InteractionModifiers (AAR-only): the source is kept on the
// modifier chain; no input arrives here.
package app.interaction;

import androidx.compose.ui.node.ModifierNodeElement;

public final class InteractionModifiers {
    private InteractionModifiers() {
    }

    public static a2.q track(androidx.compose.ui.Modifier modifier, h0.i_2 interactionSource) {
        return a2.c.a(modifier, new ModifierNodeElement("interactions", interactionSource));
    }
}
