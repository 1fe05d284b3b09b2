/*
 * Emits a box of size 40 and draws one of three contents in it: a verified tick icon tinted with
 * the theme's icon tint when verified is true, otherwise an accent-colored progress widget of size
 * 20 when showHint is true, otherwise a down-arrow icon. It builds the layout node directly
 * through the composer and skips when the composer reports no change.
 */
package app.attribute.ui;

import ai.ixtalia.android.R;
import app.compose4.BoxMeasurePolicy;
import app.intercom.theme.LocalConfig;
import app.intercom.theme.ThemeDefaults;
import app.layout.Alignment;
import app.layout.Modifier2;
import app.layout.ModifierCompanion;
import app.layout.ModifierLayout;
import app.ui4.IconBox;
import app.ui4.TextWidget;
import app.util5.IconResolver;
import app.result2.Unit;
import foundation.AspectRatioModifiers;
import foundation.BoxLayout;
import foundation.SizeModifier;
import functions.Function2;
import lambdas.CompositionLocalMap;
import node.ComposeLayoutNode;
import node.ComposeNodeFactory;
import node.ComposeNodeRoot;
import painting.Painter;
import runtime.Composer;
import runtime.ComposerKt;

public final class VerifiedIconLambda implements Function2 {
    public final boolean verified;
    public final boolean showHint;

    public VerifiedIconLambda(boolean verified, boolean showHint) {
        this.verified = verified;
        this.showHint = showHint;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Rendering runs unless the low two bits of the changed argument equal 2 and the composer
        // is skipping, in which case the whole group is skipped.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            float padding = 8;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Only the first edge gets 8 of padding and the other three get 0; the box itself is
            // sized 40.
            Modifier2 modifier = SizeModifier.size(AspectRatioModifiers.paddingEdges(companion, padding, 0.0f, 0.0f, 0.0f, 14), 40);
            BoxMeasurePolicy boxMeasurePolicy = BoxLayout.measurePolicy(Alignment.boxAlignment, false);
            // The compound key hash and the current composition locals are read before the node is
            // started, then stored on it below.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier2 materializedModifier = ModifierLayout.materialize(modifier, composer);
            ComposeNodeRoot.companion.getClass();
            ComposeNodeFactory constructor = ComposeLayoutNode.constructor;
            // A new node is created only while the composer is inserting; otherwise the existing
            // node is reused.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setters run in this order on every pass: measure policy, composition locals, key
            // hash, node init, then the modifier.
            ComposerKt.set(ComposeLayoutNode.setMeasurePolicy, boxMeasurePolicy, composer);
            ComposerKt.set(ComposeLayoutNode.setLocalMap, localMap, composer);
            Integer integer = hashCode;
            ComposerKt.set(ComposeLayoutNode.setKeyHash, integer, composer);
            ComposerKt.applySetter(ComposeLayoutNode.nodeInit, composer);
            ComposerKt.set(ComposeLayoutNode.setModifier, materializedModifier, composer);
            // Each branch uses its own replaceable group key, so switching between tick, progress
            // widget and arrow replaces the group instead of reusing another branch's slots.
            if (this.verified) {
                composer.startReplaceableGroup(-1795450501);
                Painter icon = IconResolver.painter(R.drawable.intercom_attribute_verified_tick, 0, composer);
                composer.startReplaceableGroup(159743073);
                LocalConfig localConfig = (LocalConfig) composer.consume(ThemeDefaults.colorsLocal);
                composer.end(false);
                IconBox.icon(icon, null, null, localConfig.iconTint, composer, 56, 4);
                composer.end(false);
            } else if (this.showHint) {
                composer.startReplaceableGroup(175898270);
                composer.startReplaceableGroup(159743073);
                LocalConfig localConfig = (LocalConfig) composer.consume(ThemeDefaults.colorsLocal);
                composer.end(false);
                long color = localConfig.accent.value;
                TextWidget.progress(SizeModifier.size(companion, 20), color, 3, 0L, 0, 0.0f, composer, 390, 56);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1795432717);
                IconBox.icon(IconResolver.painter(R.drawable.intercom_list_arrow_down, 0, composer), null, null, 0L, composer, 56, 12);
                composer.end(false);
            }
            // end(true) closes the node opened by startReusableNode and follows whichever branch
            // ran.
            composer.end(true);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
