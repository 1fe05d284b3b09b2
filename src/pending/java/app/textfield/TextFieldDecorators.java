/*
 * Static helpers that append text-field modifiers. decorate adds a LogStrings appearance modifier
 * after the caller's modifier. wrapWithTransition chains a FieldPosition onto the shared
 * ComposedModifiers.composed.
 */
package app.textfield;

import app.functions.Function0;
import app.functions.Function1;

import app.coroutine2.IndicationModifier;
import app.coroutine2.IndicationStyle;
import app.layout.Modifier2;
import app.layout.ModifierCompanion;
import app.layout.ModifierLayout;
import app.ui4.ComposedModifiers;

import app.interaction.IndicationInstance;

import app.semantics.SemanticsConfig;

public abstract class TextFieldDecorators {
    /**
     * Whether or not colors is null, the LogStrings built gets the same arguments, with colors
     * passed through as given.
     */
    public static final Modifier2 decorate(Modifier2 modifier, boolean enabled, IndicationInstance interactionSource, IndicationStyle colors, boolean isError, SemanticsConfig visualTransformation, Function0 content) {
        Modifier2 fieldAppearanceModifier;
        if (colors != null) {
            fieldAppearanceModifier = new LogStrings(enabled, interactionSource, colors, isError, visualTransformation, content);
        } else if (colors == null) {
            fieldAppearanceModifier = new LogStrings(enabled, interactionSource, null, isError, visualTransformation, content);
        } else {
            ModifierCompanion companion = ModifierCompanion.instance;
            fieldAppearanceModifier = interactionSource != null ? IndicationModifier.create(companion, interactionSource, colors).then(new LogStrings(enabled, interactionSource, null, isError, visualTransformation, content)) : ModifierLayout.create(companion, new TextFieldContentLambda(colors, enabled, isError, visualTransformation, content));
        }

        // The caller's modifier comes first in the chain, with the field appearance after it.
        return modifier.then(fieldAppearanceModifier);
    }

    /**
     * Takes no input modifier: the result always begins with ComposedModifiers.composed, followed
     * by a FieldPosition holding every argument.
     */
    public static final Modifier2 wrapWithTransition(boolean hasOnOffState, IndicationInstance interactionSource, boolean animatesToColor, SemanticsConfig singleTapLabel, Function1 onPlayAnimationSelected) {
        FieldPosition fieldPosition = new FieldPosition(hasOnOffState, interactionSource, animatesToColor, singleTapLabel, onPlayAnimationSelected);

        return ComposedModifiers.composed.then(fieldPosition);
    }
}
