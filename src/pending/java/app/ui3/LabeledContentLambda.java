/*
 * Implements two composable bodies that are unrelated to each other, chosen by type. Type 0 draws
 * one context menu item. It reads the label string from its provider, rejects a blank one, and
 * calls ComposableCache.defaultCache with enabled set to true and the colors change bits moved
 * into that callee's colors slot. Any other type builds a text cursor modifier. It remembers a
 * CursorAnimation tied to the local animation flag. When the window and the field both have focus,
 * the selection is collapsed and the brush is visible, it starts a blink effect tied to the text
 * and selection and returns a draw modifier using a remembered CursorDrawer. Otherwise it returns
 * the empty modifier companion.
 */
package app.ui3;

import app.layout.Modifier2;
import app.layout.ModifierCompanion;

import app.result2.Unit;

import app.sntp.Brush;
import app.sntp.SolidColor;

import checks.Preconditions;

import cursor.CursorAnimation;

import draw.DrawModifiers;

import drawing.CursorDrawer;

import functions.Channel2;
import functions.Function0;
import functions.Function1;
import functions.SuspendFunction2;

import input.OffsetMapping;
import input.TextFieldValue;

import app.coroutine.ComposeLocals;
import platform.WindowInfo;
import platform.WindowInfoImpl;

import app.runtime.ComposeCompositionLocal;
import runtime.Composer;
import k1.ComposerCompanion;
import runtime.ComposerKt;

import strings.StringUtils;

import app.tasks2.ContinuationTask;

import text.AnnotatedString;
import text.TextRange;

import textinput.TextFieldState;

public final class LabeledContentLambda implements Channel2 {

    /**
     * Set to 0 by the menu-item constructor and to 1 by the cursor constructor. invoke treats any
     * non-zero value as the cursor case.
     */
    public final int type;

    /**
     * The four fields hold different objects for each type. In type 1, label holds the brush,
     * state the field state, icon the TextFieldValue and onClick the offset mapping.
     */
    public final Object label;

    public final Object state;

    public final Object icon;
    public final Object onClick;

    public LabeledContentLambda(SuspendFunction2 label, ContextMenuState state, Channel2 icon,
                                Function0 onClick) {
        type = 0;
        this.label = label;
        this.state = state;
        this.icon = icon;
        this.onClick = onClick;
    }

    public LabeledContentLambda(Brush brush, TextFieldState fieldState, TextFieldValue value, OffsetMapping offsetMapping) {
        type = 1;
        this.label = brush;
        this.state = fieldState;
        this.icon = value;
        this.onClick = offsetMapping;
    }

    @Override
    public final Object invoke(Object object, Object second, Object changed) {
        switch (type) {
            case 0:
                {
                    SuspendFunction2 labelProvider = (SuspendFunction2) this.label;
                    ContextMenuState menuState = (ContextMenuState) this.state;
                    Channel2 iconContent = (Channel2) this.icon;
                    Function0 clickAction = (Function0) this.onClick;
                    ContextMenuColors colors = (ContextMenuColors) object;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) changed;
                    // Asks the composer about colors only when the caller left that slot at zero.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(colors) ? 4 : 2;
                    }
                    // 0x13 keeps bit 0 and the low bit of the colors slot. The code skips only
                    // when bit 0 is clear and colors is unchanged.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                        String text = (String) labelProvider.invoke(composer, 0);
                        if (StringUtils.isBlank(text)) {
                            Preconditions.throwIllegalArgument("Label must not be blank");
                        }
                        // Does nothing beyond throwing NullPointerException when the menu state is
                        // null.
                        menuState.getClass();
                        Boolean bool = Boolean.TRUE;
                        // Moves the colors slot, bits 1 to 3, up to bits 10 to 12, which is the
                        // callee's colors slot. Example: 4 becomes 2048. All other slots are zero,
                        // so SearchBarLambda asks the composer about each of them.
                        Integer flags = intValue << 9 & 0x1c00;
                        ComposableCache.defaultCache.invoke(text, bool, colors, iconContent, clickAction, composer, flags);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Brush brush = (Brush) this.label;
                    TextFieldState fieldState = (TextFieldState) this.state;
                    TextFieldValue value = (TextFieldValue) this.icon;
                    OffsetMapping offsetMapping = (OffsetMapping) this.onClick;
                    Modifier2 modifier = (Modifier2) object;
                    Composer composer2 = (Composer) second;
                    ((Integer) changed).getClass();
                    // Every path closes its inner group with end(false), and the end at the bottom
                    // closes this outer group.
                    composer2.startReplaceGroup(-84507373);
                    boolean animate = (Boolean) composer2.consume(ComposeLocals.LOCAL_CURSOR_ANIMATION);
                    boolean animateChanged = composer2.changed(animate);
                    Object remembered = composer2.rememberedValue();
                    ComposeCompositionLocal empty = ComposerCompanion.EMPTY;
                    // Creates a new CursorAnimation on first composition (the EMPTY sentinel) or
                    // when the animation flag changes. Otherwise the remembered one is reused.
                    if (animateChanged || remembered == empty) {
                        remembered = new CursorAnimation(animate);
                        composer2.updateRememberedValue(remembered);
                    }
                    CursorAnimation cursorAnimation = (CursorAnimation) remembered;
                    // A solid brush with the unspecified color value hides the cursor.
                    int visible = brush instanceof SolidColor && ((SolidColor) brush).value == 16L ? 0 : 1;
                    Modifier2 result;
                    // All four conditions must hold. If any one fails, no effect is launched and
                    // no drawing is added.
                    if ((Boolean) ((WindowInfoImpl) (WindowInfo) composer2.consume(ComposeLocals.LOCAL_WINDOW_INFO)).isWindowFocused.getValue()
                            && fieldState.hasFocus() && TextRange.isCollapsed(value.selection) && visible != 0) {
                        composer2.startReplaceGroup(-707487962);
                        AnnotatedString text = value.text;
                        long selection = value.selection;
                        TextRange range = new TextRange(selection);
                        boolean animationChanged = composer2.changedInstance(cursorAnimation);
                        Object effect = composer2.rememberedValue();
                        if (animationChanged || effect == empty) {
                            // Created once for each CursorAnimation instance, so the launched
                            // effect keeps the same task object across recompositions.
                            effect = new ContinuationTask(7, cursorAnimation, null);
                            composer2.updateRememberedValue(effect);
                        }
                        // Tied to the text and the collapsed selection range, so the effect is
                        // started again when either one changes.
                        ComposerKt.launchedEffect(text, range, (SuspendFunction2) effect, composer2);
                        // Uses | instead of || so all five change checks run on every pass,
                        // whatever the earlier results.
                        boolean inputsChanged = composer2.changedInstance(cursorAnimation) | composer2.changedInstance(offsetMapping)
                                | composer2.changed(value) | composer2.changedInstance(fieldState) | composer2.changed(brush);
                        Object drawBlock = composer2.rememberedValue();
                        if (inputsChanged || drawBlock == empty) {
                            // Built again whenever any of the five inputs changes, so drawing
                            // always uses the current value, mapping and brush.
                            CursorDrawer drawer = new CursorDrawer(cursorAnimation, offsetMapping, value, fieldState, brush, 5);
                            composer2.updateRememberedValue(drawer);
                            drawBlock = drawer;
                        }
                        result = DrawModifiers.drawWithContent(modifier, (Function1) drawBlock);
                        composer2.end(false);
                    } else {
                        // Uses a different group key from the focused branch, so switching between
                        // the branches replaces the group instead of reusing it.
                        composer2.startReplaceGroup(-705473241);
                        composer2.end(false);
                        // Returns the empty companion, not the incoming modifier.
                        result = ModifierCompanion.INSTANCE;
                    }
                    composer2.end(false);
                    return result;
                }
        }
    }
}
