/*
 * Renders a text field for an attribute: it records which arguments changed, skips when nothing
 * did, fills in values for omitted arguments, then calls basicTextField with a decoration box
 * built from AttributeScaffoldLambda. The defaults bitmask says which arguments were omitted, and
 * the changed and changed1 masks carry the caller's per-argument change state. After rendering,
 * the restart scope gets an AttributeTextFieldLambda holding the resolved values, so a later
 * recomposition re-enters this same function with them.
 */
package app.attribute.ui;

import com.google.android.gms.internal.firebase_auth_api.d3_2;

import app.coroutine2.BackgroundModifiers;
import app.intercom.theme.ThemeProvider;
import app.intercom.theme.ThemeState;
import app.layout.Modifier2;
import app.sntp.BrushStyle;
import app.sntp.Color2;
import app.sntp.SolidBrush;
import app.ui4.FieldColors;
import app.ui4.FieldDefaults;
import app.ui4.FieldSizes;
import app.ui4.Surface2;
import app.ui4.ThemeColors;
import foundation.AlignmentHolder;
import foundation.PaddingSpec;
import foundation.SizeModifier;
import functions.Function1;
import functions.Function2;
import interaction.InteractionState;
import u1.ComposableLambda;
import u1.ComposableLambdaFactory;
import passthrough.IdentityTransformation;
import runtime.Composer;
import k1.ComposerCompanion;
import runtime.ScopeUpdate;
import textinput.BasicTextFields;
import textinput.KeyboardActions;
import textinput.KeyboardOptions;
import transform.VisualTransformation;
import transform.VisualTransformations;
import typography.TextStyle;

public abstract class AttributeFieldKt {
    /**
     * label becomes the text field's value and onValueChange its callback; both must be non-null,
     * which the getClass calls below check up front by throwing on null.
     */
    public static final void AttributeField(String label, Function1 onValueChange, Modifier2 modifier, boolean enabled,
            boolean readOnly, TextStyle textStyle, Function2 leadingIcon, Function2 trailingIcon, Function2 placeholder,
            VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
            boolean singleLine, int maxLines, int minLines, InteractionState interactionSource, BrushStyle containerShape,
            FieldColors fieldColors, AlignmentHolder contentPadding, Composer composer, int changed, int changed1,
            int defaults) {
        label.getClass();
        onValueChange.getClass();
        // Opens a restart group under a fixed key; endRestartGroup at the end closes it on both
        // the skip and the render paths.
        composer.startRestartGroup(967048125);
        // Track which parameters changed since the last composition.
        int labelDirty = (composer.changed(label) ? 4 : 2) | changed;
        // Each argument has a 3-bit slot in the dirty mask, where 4 means changed and 2 unchanged.
        // A slot is only queried when the caller left it empty, as onValueChange is under mask
        // 0x30; modifier and enabled are always queried.
        int dirty = ((changed & 0x30) == 0 ? labelDirty | (composer.changedInstance(onValueChange) ? 32 : 16) : labelDirty)
                | (composer.changed(modifier) ? 256 : 128) | (composer.changedBoolean(enabled) ? 2048 : 1024);
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(readOnly) ? 16384 : 8192;
        }
        int dirtyWithDefaults = 0x190000 | dirty;
        int trailingDefault = defaults & 0x100;
        int unchanged = 33554432;
        int mainDirty;
        Function2 trailing;
        // Bit 0x100 of defaults marks the trailing icon as omitted, and it is later replaced by
        // null when defaults are resolved; otherwise its change state is queried.
        if (trailingDefault != 0) {
            mainDirty = dirty | 0x6190000;
            trailing = trailingIcon;
        } else {
            trailing = trailingIcon;
            mainDirty = dirtyWithDefaults | (composer.changedInstance(trailingIcon) ? 67108864 : 33554432);
        }
        int extraBase = changed1 | 0x36;
        int optionsDefault = defaults & 0x1000;
        int extraWithOptions;
        KeyboardOptions options;
        // Bit 0x1000 of defaults marks keyboardOptions as omitted; it is then replaced by
        // KeyboardOptions.DEFAULT when defaults are resolved.
        if (optionsDefault != 0) {
            extraWithOptions = changed1 | 0x1b6;
            options = keyboardOptions;
        } else {
            options = keyboardOptions;
            extraWithOptions = extraBase | (composer.changed(keyboardOptions) ? 256 : 128);
        }
        int extraDirty = extraWithOptions | 0xc00;
        if ((changed1 & 0x6000) == 0) {
            extraDirty |= composer.changedBoolean(singleLine) ? 16384 : 8192;
        }
        if ((0x30000 & changed1) == 0) {
            // maxLines is compared only when it was supplied, with bit 0x8000 of defaults clear;
            // an omitted maxLines is reported unchanged here and resolved later.
            extraDirty |= (defaults & 0x8000) == 0 && composer.changedInt(maxLines) ? 131072 : 65536;
        }
        int minLinesDefault = defaults & 0x10000;
        // An omitted minLines (bit 0x10000) or containerShape (bit 0x40000) is likewise reported
        // unchanged instead of being compared.
        int fullDirty = (minLinesDefault != 0 ? extraDirty | 0x180000 : extraDirty | (composer.changedInt(minLines) ? 1048576 : 524288)) | 0xc00000
                | ((defaults & 0x40000) == 0 && composer.changed(containerShape) ? 67108864 : unchanged) | 0x10000000;
        TextStyle style;
        VisualTransformation transformation;
        KeyboardActions actions;
        InteractionState interaction;
        BrushStyle shape;
        FieldColors colors;
        AlignmentHolder padding;
        // The mask keeps the low two bits of each slot and 306783378 puts 2 in every one, so the
        // test passes only when every checked argument is unchanged. For example, an unchanged
        // label contributes 2 and passes, while a changed one contributes 4, and 4 & 3 is 0, which
        // fails.
        if ((mainDirty & 0x12492493) == 306783378 && (fullDirty & 0x12492493) == 306783378 && composer.getSkipping()) {
            // On the skip path the passed values are kept as they are, so the restart lambda below
            // replays them.
            composer.skipToGroupEnd();
            style = textStyle;
            transformation = visualTransformation;
            actions = keyboardActions;
            interaction = interactionSource;
            shape = containerShape;
            colors = fieldColors;
            padding = contentPadding;
        } else {
            // Default resolution runs between startDefaults and endDefaults, and both branches
            // below reach endDefaults.
            composer.startDefaults();
            int mainFlags;
            int extraFlags;
            int resolvedMinLines;
            // Bit 0 of changed with defaults still valid means a forced restart: default
            // resolution is skipped and the values the restart lambda captured, already resolved,
            // are used as passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                mainFlags = mainDirty & ~0x70000;
                if ((defaults & 0x8000) != 0) {
                    fullDirty &= ~0x70000;
                }
                transformation = visualTransformation;
                actions = keyboardActions;
                resolvedMinLines = minLines;
                interaction = interactionSource;
                shape = containerShape;
                padding = contentPadding;
                extraFlags = ((defaults & 0x40000) != 0 ? fullDirty & 0xf1ffffff : fullDirty) & 0x8fffffff;
                colors = fieldColors;
            } else {
                // Resolve default values for the omitted parameters.
                TextStyle localStyle = (TextStyle) composer.consume(Surface2.localTextStyle);
                mainFlags = mainDirty & ~0x70000;
                if (trailingDefault != 0) {
                    trailing = null;
                }
                options = optionsDefault != 0 ? KeyboardOptions.DEFAULT : options;
                // In this branch actions, text style, interaction, colors, padding and
                // transformation are replaced whatever was passed; only trailing, options,
                // maxLines, minLines and shape depend on their defaults bits.
                actions = KeyboardActions.DEFAULT;
                resolvedMinLines = 1;
                if ((defaults & 0x8000) != 0) {
                    // An omitted maxLines follows singleLine: true gives 1 line, false gives
                    // Integer.MAX_VALUE, which sets no practical limit.
                    maxLines = singleLine ? 1 : Integer.MAX_VALUE;
                    fullDirty &= ~0x70000;
                }
                // minLines starts at 1; a passed value is kept only when bit 0x10000 of defaults
                // is clear.
                if (minLinesDefault == 0) {
                    resolvedMinLines = minLines;
                }
                composer.startReplaceableGroup(1299414973);
                // The interaction state is remembered in a replaceable group: when the slot holds
                // ComposerCompanion.EMPTY the value comes from d3_2.t(composer), and otherwise the
                // remembered one is reused.
                Object remembered = composer.rememberedValue();
                textStyle = localStyle;
                interaction = (InteractionState) (remembered == ComposerCompanion.EMPTY ? d3_2.t(composer) : remembered);
                composer.end(false);
                // An omitted containerShape takes its shape from the theme's shapes local.
                if ((defaults & 0x40000) != 0) {
                    composer.startReplaceableGroup(-474718694);
                    ThemeColors themeColors = (ThemeColors) composer.consume(ThemeProvider.shapesLocal);
                    composer.end(false);
                    shape = themeColors.shape;
                    fullDirty &= 0xf1ffffff;
                } else {
                    shape = containerShape;
                }
                FieldDefaults fieldDefaults = FieldDefaults.INSTANCE;
                // Colors start from FieldDefaults.colors and are overridden with theme colors: the
                // accent twice, the accent at 0.38 alpha once, the outline four times and the hint
                // color twice.
                FieldColors baseColors = FieldDefaults.colors(6, composer);
                long hintColor = ThemeState.colors(composer).hintColor;
                long secondHintColor = ThemeState.colors(composer).hintColor;
                long disabledTextColor = Color2.withAlpha(0.38F, ThemeState.colors(composer).accent.value);
                colors = FieldColors.copyWith(baseColors, ThemeState.colors(composer).accent.value, ThemeState.colors(composer).accent.value,
                        disabledTextColor, ThemeState.colors(composer).outline, ThemeState.colors(composer).outline,
                        ThemeState.colors(composer).outline, ThemeState.colors(composer).outline, 0L, null, hintColor,
                        secondHintColor, 0L, -6392);
                // Content padding falls back to 8 on all four sides.
                float inset = 8;
                padding = new PaddingSpec(inset, inset, inset, inset);
                IdentityTransformation noTransformation = VisualTransformations.NONE;
                extraFlags = fullDirty & 0x8fffffff;
                transformation = noTransformation;
            }
            style = textStyle;
            composer.endDefaults();
            long styleColor = style.getColor();
            // An unspecified style color falls back to the field's text color.
            long textColor = styleColor == 16L ? enabled ? colors.enabledTextColor : colors.disabledTextColor : styleColor;
            // Merging a style that carries only the chosen color keeps the rest of the caller's
            // style; for example, an enabled field whose style has no color gets
            // colors.enabledTextColor, a disabled one colors.disabledTextColor.
            TextStyle mergedStyle = style.merge(new TextStyle(textColor, 0L, null, null, 0L, 0, 0L, 16777214));
            composer.startReplaceableGroup(1299454039);
            composer.end(false);
            // The container is drawn in the enabled or disabled container color with the resolved
            // shape, at least FieldSizes.minWidth wide and 40 high.
            Modifier2 fieldModifier = SizeModifier.defaultMinSize(BackgroundModifiers.background(modifier,
                    enabled ? colors.enabledContainerColor : colors.disabledContainerColor, shape), FieldSizes.minWidth, 40);
            SolidBrush cursorBrush = new SolidBrush(colors.cursorColor);
            // The decoration box is remembered under a fixed key; AttributeScaffoldLambda captures
            // label, icons, placeholder, colors, padding, shape and the interaction state for it.
            ComposableLambda decoration = ComposableLambdaFactory.rememberLambda(491720992,
                    new AttributeScaffoldLambda(label, enabled, singleLine, transformation, interaction, leadingIcon, trailing,
                            placeholder, colors, padding, shape), composer);
            // The change masks are repacked into basicTextField's own argument layout; bits from
            // extraFlags move up 12 places to reach the slots of its later arguments.
            int shifted = extraFlags << 12;
            BasicTextFields.basicTextField(label, onValueChange, fieldModifier, enabled, readOnly, mergedStyle, options, actions,
                    singleLine, maxLines, resolvedMinLines, transformation, null, interaction, cursorBrush, decoration, composer,
                    mainFlags & 0xfc7e | 0x380000 & shifted | 0xc00000 | 0xe000000 & shifted | shifted & 0x70000000,
                    extraFlags >> 18 & 0xe | 0x30c30, 4096);
            // minLines is overwritten with the resolved value so the restart lambda replays that
            // instead of the raw argument.
            minLines = resolvedMinLines;
        }
        // When a scope is returned, its block calls AttributeField again with the resolved style,
        // trailing icon, options, actions, transformation, interaction, shape, colors and padding,
        // plus the original flag masks.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AttributeTextFieldLambda(label, onValueChange, modifier, enabled, readOnly, style, leadingIcon,
                    trailing, placeholder, transformation, options, actions, singleLine, maxLines, minLines, interaction, shape,
                    colors, padding, changed, changed1, defaults);
        }
    }
}
