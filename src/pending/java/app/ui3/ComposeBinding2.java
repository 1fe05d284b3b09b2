/*
 * Captures the arguments of one composable call so the call can be repeated on recomposition. Each
 * of the six constructors sets kind and spreads its arguments across the same shared fields plus
 * enabled and changed, in a layout fixed for that kind. invoke receives a Composer and an Integer,
 * switches on kind, and casts the fields back to the types that constructor stored. It then calls
 * the matching composable with the composer and the captured flags. Every field is final, so
 * repeated invocations pass the same captured arguments.
 */
package app.ui3;

import app.layout.Modifier2;

import functions.Channel2;
import functions.Function0;
import functions.SuspendFunction2;

import app.sntp.BrushStyle;

import app.ui4.ButtonColors;
import app.ui4.MenuButtonColors;
import app.ui4.LabelDecorations;
import app.ui4.ButtonDefaults;
import app.ui4.DropDownMenuDefaults;
import app.ui4.VisibilityController;

import u1.ComposableLambda;

import alignment.AlignmentHolder;

import app.purchases.lambdas.CoroutineUtils;

import coroutines.CoroutineScope2;

import fields.FieldDecorations;

import runtime.Composer;
import runtime.ComposerKt;
import k1.MutableState;

import app.result2.AnyFunction;
import app.result2.Unit;

// Re-invokes one of several composables with its captured arguments when recomposed.

public final class ComposeBinding2 implements SuspendFunction2 {

    /**
     * Each constructor fixes kind from 0 to 5 and stores its arguments in these shared fields.
     * What a field holds depends on kind, and the casts in invoke must match that constructor's
     * layout.
     */
    public final int kind;
    /**
     * The changed bitmask given to the constructor. It is final, so every invoke derives its flags
     * from this original value rather than from a previous pass.
     */
    public final int changed;
    /**
     * Holds the text for kind 0, a BrushStyle for kinds 1 and 2, a ComposableLambda for kind 3,
     * and a CoroutineUtils for kinds 4 and 5.
     */
    public final Object value;
    /**
     * Holds ContextMenuColors for kind 0, ButtonColors for kinds 1 and 2, MenuButtonColors for
     * kind 3, the placeholder lambda for kind 4, and a VisibilityController for kind 5.
     */
    public final Object config;
    /**
     * Holds the label for kind 0, the content lambda for kind 1, the body function for kind 2, an
     * AlignmentHolder for kind 3, and the leadingIcon VisibilityController for kind 4.
     */
    public final Object extra;
    /**
     * Holds the Modifier2 for kinds 0 to 4.
     */
    public final Object scope;
    /**
     * Despite its name, this holds a trailingIcon for kinds 0 and 4, an inputTransformation for
     * kind 5, and the click callback for kinds 1 to 3.
     */
    public final AnyFunction onDismiss;
    public final boolean enabled;

    public ComposeBinding2(final String text, boolean enabled, ContextMenuColors menuColors,
            Modifier2 modifier, Channel2 label, Function0 trailingIcon, int changed
    ) {

        kind = 0;
        this.value    = text;
        this.enabled  = enabled;
        this.config   = menuColors;
        this.scope    = modifier;
        this.extra    = label;
        this.onDismiss = trailingIcon;
        this.changed  = changed;
    }

    /**
     * Kinds 1 and 2 share a field layout. They differ only in whether extra is a ComposableLambda
     * or a SuspendFunction2, and in which ButtonDefaults function invoke calls.
     */
    public ComposeBinding2(final Function0 onDismiss, final Modifier2 modifier, boolean enabled,
            final BrushStyle style, ButtonColors config, final ComposableLambda content, int changed
    ) {

        kind = 1;
        this.onDismiss = onDismiss;
        this.scope     = modifier;
        this.enabled   = enabled;
        this.value     = style;
        this.config    = config;
        this.extra     = content;
        this.changed   = changed;
    }

    public ComposeBinding2(Modifier2 modifier, Function0 onDismiss, boolean enabled,
            final BrushStyle style, ButtonColors config, final SuspendFunction2 body, int changed
    ) {

        kind = 2;
        this.scope     = modifier;
        this.onDismiss = onDismiss;
        this.enabled   = enabled;
        this.value     = style;
        this.config    = config;
        this.extra     = body;
        this.changed   = changed;
    }

    public ComposeBinding2(final ComposableLambda text, Function0 onDismiss,
                            Modifier2 modifier, boolean enabled, MenuButtonColors buttonColors, AlignmentHolder alignment, int changed
    ){

        kind = 3;
        this.value   = text;
        this.onDismiss = onDismiss;
        this.scope   = modifier;
        this.enabled = enabled;
        this.config  = buttonColors;
        this.extra   = alignment;
        this.changed = changed;
    }

    public ComposeBinding2(final CoroutineUtils actualLabel, final ComposableLambda placeholder,
                            VisibilityController leadingIcon, Modifier2 modifier, boolean enabled,
                            final ComposableLambda trailingIcon, int changed
    ) {

        kind = 4;
        this.value     = actualLabel;
        this.config    = placeholder;
        this.extra     = leadingIcon;
        this.scope     = modifier;
        this.enabled   = enabled;
        this.onDismiss = trailingIcon;
        this.changed   = changed;
    }

    /**
     * The flag b is stored as enabled and passed straight through to FieldDecorations.decorate.
     */
    public ComposeBinding2(CoroutineUtils behaviorSubjectHolder, VisibilityController visibility,
                           CoroutineScope2 coroutineScope, boolean b, MutableState mutableState,
                           ComposableLambda inputTransformation, int changed
    ) {

        // In this layout, scope holds a CoroutineScope2 and extra holds a MutableState rather than
        // a modifier and content.
        kind = 5;
        value   = behaviorSubjectHolder;
        config  = visibility;
        scope   = coroutineScope;
        enabled = b;
        extra   = mutableState;
        onDismiss = inputTransformation;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {

        // A first argument that is not a Composer fails here with a ClassCastException before any
        // composable is called.
        final Composer composer = (Composer)arg1;
        // Unboxing throws if arg2 is null.
        final int intValue  = (Integer)arg2;

        // Each case reads the fields back in the layout its constructor stored them in, then
        // breaks, so no case falls through into another.
        switch(kind) {
            case 0: {

                // Each re-invocation passes the captured changed flags with bit 0 set. This is
                // done identically for every kind.
                ContextMenuItems.item((String)value, enabled, (ContextMenuColors)config, (Modifier2)scope, (Channel2)extra, (Function0)onDismiss,
                        (Composer)composer, ComposerKt.updateChangedFlags(changed | 1)
                );

                break;
            }

            case 1: {

                ButtonDefaults.button((Function0)onDismiss, (Modifier2)scope, enabled, (BrushStyle)value,
                        (ButtonColors)config, (ComposableLambda)extra, (Composer)composer,
                        ComposerKt.updateChangedFlags(changed | 1)
                );

                break;
            }

            case 2: {

                // Unlike kind 1, this call takes the modifier first and the click callback second.
                ButtonDefaults.modifierButton((Modifier2)scope, (Function0)onDismiss, enabled, (BrushStyle)value,
                        (ButtonColors)config, (SuspendFunction2)extra, (Composer)composer, ComposerKt.updateChangedFlags(changed | 1)
                );

                break;
            }

            case 3: {

                // The menu item receives its text as a composable lambda rather than a String,
                // unlike kind 0.
                DropDownMenuDefaults.menuItem((ComposableLambda)value, (Function0)onDismiss, (Modifier2)scope, enabled,
                        (MenuButtonColors)config, (AlignmentHolder)extra, (Composer)composer,
                        ComposerKt.updateChangedFlags(changed | 1)
                );

                break;
            }

            case 4: {
                // Here config and onDismiss are the two composable lambdas, the placeholder and
                // the trailingIcon.
                LabelDecorations.decorate((CoroutineUtils)value, (ComposableLambda)config, (VisibilityController)extra,
                        (Modifier2)scope, enabled, (ComposableLambda)onDismiss,
                        (Composer)composer, ComposerKt.updateChangedFlags(changed | 1)
                );

                break;
            }

            // Every kind from 5 upward lands here, so any new kind must be given its own case
            // above.
            default: {
                FieldDecorations.decorate((CoroutineUtils)value, (VisibilityController)config, (CoroutineScope2)scope, enabled,
                        (MutableState)extra, (ComposableLambda)onDismiss, (Composer)composer,
                        ComposerKt.updateChangedFlags(changed | 1)
                );

                break;
            }

        }

        // Every kind returns the same Unit.INSTANCE. The composables' effects go through the
        // composer, not through the return value.
        return Unit.INSTANCE;

    }

}
