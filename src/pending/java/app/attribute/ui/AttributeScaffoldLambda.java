/*
 * Decoration lambda that wraps a text field's inner content in FieldDefaults.decorationBox,
 * supplying the captured label, icons, supporting text, colors and padding plus a remembered
 * container built from the enabled state, interaction, colors and brush. The inner content arrives
 * as the first argument on each call, so it is the only argument change-checked here.
 */
package app.attribute.ui;

import app.compose2.ContainerLambda;
import app.sntp.BrushStyle;
import app.ui4.FieldColors;
import app.ui4.FieldDefaults;
import app.result2.Unit;
import foundation.AlignmentHolder;
import functions.Function2;
import functions.Function3;
import interaction.InteractionState;
import u1.ComposableLambda;
import u1.ComposableLambdaFactory;
import runtime.Composer;
import transform.VisualTransformation;

public final class AttributeScaffoldLambda implements Function3 {
    public final String label;
    public final boolean enabled;
    public final boolean isError;
    public final VisualTransformation visualTransformation;
    public final InteractionState interactionSource;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 supportingText;
    public final FieldColors colors;
    public final AlignmentHolder contentPadding;
    public final BrushStyle brush;

    public AttributeScaffoldLambda(String label, boolean enabled, boolean isError, VisualTransformation visualTransformation, InteractionState interactionSource, Function2 leadingIcon, Function2 trailingIcon, Function2 supportingText, FieldColors colors, AlignmentHolder contentPadding, BrushStyle brush) {
        this.label = label;
        this.enabled = enabled;
        this.isError = isError;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.supportingText = supportingText;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.brush = brush;
    }

    @Override
    public final Object invoke(Object content, Object composerArg, Object changedArg) {
        Function2 content2 = (Function2) content;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        content2.getClass();
        // Content is compared only when the caller left its slot empty; then 4 means changed and 2
        // unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changedInstance(content2) ? 4 : 2;
        }
        // Skipping needs the flags masked with 0x13 to equal 18, which is 2 for unchanged content
        // plus bit 16 from the caller; a changed content gives 4 in those bits and forces the
        // decoration to be emitted.
        if ((intValue & 0x13) != 18 || !composer.getSkipping()) {
            FieldDefaults scaffold = FieldDefaults.INSTANCE;
            BrushStyle brushStyle = this.brush;
            boolean enabled = this.enabled;
            InteractionState interactionSource = this.interactionSource;
            FieldColors colors = this.colors;
            // The container lambda is remembered under a fixed key and captures the same enabled
            // state, interaction, colors and brush passed to decorationBox.
            ComposableLambda contentLambda = ComposableLambdaFactory.rememberLambda(888607277, new ContainerLambda(enabled, interactionSource, colors, brushStyle), composer);
            // Shifting left by 3 and masking with 0x70 moves the content's change bits into the
            // second slot, matching content's position in decorationBox; for example 4 becomes 32.
            // The literal false and the two nulls fill decorationBox arguments this field leaves
            // unset.
            scaffold.decorationBox(this.label, content2, enabled, this.isError, this.visualTransformation, interactionSource, false, null, this.leadingIcon, this.trailingIcon, this.supportingText, null, colors, this.contentPadding, contentLambda, composer, intValue << 3 & 0x70, 14336);
            return Unit.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
    }
}
