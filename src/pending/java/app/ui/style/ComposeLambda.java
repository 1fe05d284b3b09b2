/*
 * Three-argument composable lambda whose kind picks what it draws. Kind 2 draws badge text through
 * ButtonStyles.textLabel when payload is a non-null String. Kind 1 remembers a visibility state
 * that starts hidden and targets shown, and animates in a kind 0 copy of itself. Kind 0 emits a
 * padded, bordered 48-unit box by hand and puts a round clickable surface inside it, with payload
 * as the click action, primaryColor as the surface color and secondaryColor for the icon.
 */
package app.ui.style;

import app.functions.Channel2;

import app.functions.Function0;

import app.coroutine.ComposeLocals;

import app.dispatch2.Dispatchers;

import app.coroutine2.BackgroundModifiers;

import app.intercom.ui.IconContent;

import app.layout.Alignment;
import app.layout.Modifier2;
import app.layout.ModifierCompanion;
import app.layout.ModifierLayout;

import app.purchases.DeltaCallback;
import app.purchases.VisibilityAnimations;

import app.result2.Unit;

import app.ui4.ButtonDefaults;

import app.util5.SubscriptionComposablesKt;

import app.compose4.BoxMeasurePolicy;

import app.foundation.AspectRatioModifiers;
import app.foundation.BoxLayout;
import app.foundation.ContentScope;
import app.foundation.SizeModifier;

import k1.Composer;
import k1.ComposerCompanion;
import app.runtime.ComposerKt;

import app.shape.Shape;
import app.shape.ShapeFactory;

import u1.ComposableLambda;
import u1.ComposableLambdaFactory;
import app.composable.CompositionContext;

import app.theme.ThemeColors;
import app.intercom.theme.ThemeDefaults;

import app.density.Dimensions;

import app.node.ComposeLayoutNode;
import app.node.ComposeNodeFactory;
import app.node.ComposeNodeRoot;

public final class ComposeLambda implements Channel2 {
    // 0: round icon button, 1: animated button container, 2: badge text
    public final int kind;
    public final long primaryColor;
    public final long secondaryColor;
    public final Object payload;

    public ComposeLambda(Object payload, long primaryColor, long secondaryColor, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                DeltaCallback deltaCallback = (DeltaCallback) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // The scope argument is null-checked, and the flag argument is only unboxed, so
                // this kind never skips.
                deltaCallback.getClass();
                float padding = ButtonStyles.spacing;
                ModifierCompanion companion = ModifierCompanion.INSTANCE;
                // The outer box is padded by spacing, which is 12, then sized 48, then given a
                // border of width 1 in the theme outline color with a ShapeFactory.rounded(50)
                // shape.
                Modifier2 padded = AspectRatioModifiers.padding(companion, padding);
                float size = 48;
                Modifier2 sized = SizeModifier.size(padded, size);
                composer.startReplaceGroup(159743073);
                ThemeColors themeColors = (ThemeColors) composer.consume(ThemeDefaults.colorsLocal);
                composer.end(false);
                Modifier2 bordered = BackgroundModifiers.border(sized, 1, themeColors.outlineColor, ShapeFactory.rounded(50));
                Function0 onClick = (Function0) this.payload;
                BoxMeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignment.defaultAlignment, false);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                CompositionContext locals = composer.currentLocalsMap();
                Modifier2 materialized = ModifierLayout.materialize(bordered, composer);
                ComposeLayoutNode.Companion.getClass();
                ComposeNodeFactory factory = ComposeNodeRoot.factory;
                // The box node is emitted by hand: a new node is created while inserting and the
                // existing one reused otherwise, and then its measure policy, locals, key hash and
                // modifier are set in that order.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(ComposeNodeRoot.setMeasurePolicy, measurePolicy, composer);
                ComposerKt.set(ComposeNodeRoot.setLocals, locals, composer);
                Integer keyHash = hashCode;
                ComposerKt.set(ComposeNodeRoot.setKeyHash, keyHash, composer);
                ComposerKt.updateKeyHash(ComposeNodeRoot.applyKeyHash, composer);
                ComposerKt.set(ComposeNodeRoot.setModifier, materialized, composer);
                Modifier2 buttonModifier = SizeModifier.size(companion, size);
                Shape shape = ShapeFactory.rounded(50);
                ComposableLambda icon = ComposableLambdaFactory.composableLambda(2122957953, new IconContent(this.secondaryColor, 3), composer);
                // The inner surface matches the 48 size and rounded shape, takes payload as its
                // click action and primaryColor as its fill, and draws IconContent tinted with
                // secondaryColor.
                ButtonDefaults.surface(onClick, buttonModifier, shape, this.primaryColor, 0L, null, icon, composer, 12582960, 112);
                // end(true) closes the node opened by startReusableNode; it must come after the
                // content so that the surface becomes the box's child.
                composer.end(true);
                return Unit.INSTANCE;
            case 1:
                ContentScope scope = (ContentScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                scope.getClass();
                // Skips only when the flag bits report no change and the composer allows skipping.
                if ((intValue & 17) != 16 || !composer2.getSkipping()) {
                    composer2.startReplaceGroup(-1483768055);
                    // Because the visibility state is remembered, it is created once per
                    // composition slot; starting at false with a target of true makes the content
                    // animate in only on its first appearance.
                    Object remembered = composer2.rememberedValue();
                    if (remembered == ComposerCompanion.EMPTY) {
                        Dispatchers dispatchers = new Dispatchers(Boolean.FALSE);
                        dispatchers.setTargetState(Boolean.TRUE);
                        composer2.updateRememberedValue(dispatchers);
                        remembered = dispatchers;
                    }
                    Dispatchers dispatchers2 = (Dispatchers) remembered;
                    composer2.end(false);
                    // The enter transition takes spacing converted to whole pixels by the current
                    // density; for example, at density 2 the 12 becomes 24.
                    VisibilityAnimations.animatedVisibility(dispatchers2, null, SubscriptionComposablesKt.enterTransition((int) ((Dimensions) composer2.consume(ComposeLocals.localDensity)).toPx(ButtonStyles.spacing)), null, null, ComposableLambdaFactory.composableLambda(600504953, new ComposeLambda(this.payload, this.primaryColor, this.secondaryColor, 0), composer2), composer2, 196608);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ContentScope scope2 = (ContentScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                scope2.getClass();
                if ((intValue2 & 17) != 16 || !composer3.getSkipping()) {
                    String text = (String) this.payload;
                    // A null payload draws no badge text at all.
                    if (text != null) {
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        float f = ButtonStyles.spacing;
                        // The offset is x = -5 - 12 = -17 and y = 12, which moves the badge left
                        // and down; 6 is passed as the changed flags.
                        ButtonStyles.textLabel(AspectRatioModifiers.offset(modifierCompanion, -5 - f, f), text, this.primaryColor, this.secondaryColor, composer3, 6);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
