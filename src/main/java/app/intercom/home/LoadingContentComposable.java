/*
 * Draws the loading placeholder: a top-aligned column holding a spacer of size 32 followed by a
 * loading indicator that uses the content-loading drawable. invoke receives a scope, the composer
 * and a changed int. It null-checks the scope, unboxes the int without using it, and emits the
 * content with no skip check.
 */
package app.intercom.home;

import kotlin.jvm.functions.Function3;

import app.layout.Alignment;
import app.layout.ModifierCompanion;
import app.layout.Modifier2;
import app.layout.ModifierLayout;

import ai.ixtalia.android.R;

import a0.h0_2;

import kotlin.Unit;

import app.util5.DataUtils;

import foundation.AspectRatioModifiers;
import foundation.ColumnLayout;
import foundation.ColumnMeasurePolicy;
import foundation.ColumnSpecProvider;
import foundation.SizeModifier;

import runtime.Composer;
import runtime.ComposerKt;

import app.composable.CompositionContext;

import node.ComposeLayoutNode;
import node.ComposeNodeFactory;
import node.ComposeNodeRoot;

public final class LoadingContentComposable implements Function3 {
    /**
     * The class keeps no state, so the holder's lambda can share this one instance.
     */
    public static final LoadingContentComposable INSTANCE = new LoadingContentComposable();

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Composer $composer = (Composer) p2;
        ((Number) p3).intValue();
        ((h0_2) p1).getClass();
        ColumnMeasurePolicy measurePolicy$iv = ColumnLayout.columnMeasurePolicy(ColumnSpecProvider.top, Alignment.start, $composer, 0);
        int compositeKeyHash$iv = Long.hashCode($composer.getCompoundKeyHash());
        CompositionContext compositionContext$iv = $composer.getCurrentCompositionLocalMap();
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Modifier2 implicitFlingParent$iv = ModifierLayout.materialize(modifierCompanion, $composer);
        ComposeNodeRoot.Companion.getClass();
        ComposeNodeFactory composeNodeFactory$iv = ComposeLayoutNode.constructor;
        // The column node is created while inserting and reused afterwards. Its measure policy,
        // locals, key hash and modifier are then set in that order before the children are
        // emitted.
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(composeNodeFactory$iv);
        } else {
            $composer.useNode();
        }
        ComposerKt.set(ComposeLayoutNode.setMeasurePolicy, measurePolicy$iv, $composer);
        ComposerKt.set(ComposeLayoutNode.setCompositionLocals, compositionContext$iv, $composer);
        ComposerKt.set(ComposeLayoutNode.setCompositeKeyHash, Integer.valueOf(compositeKeyHash$iv), $composer);
        ComposerKt.init(ComposeLayoutNode.initBlock, $composer);
        ComposerKt.set(ComposeLayoutNode.setModifier, implicitFlingParent$iv, $composer);
        Modifier2 size$iv = SizeModifier.size(modifierCompanion, 32);
        AspectRatioModifiers.spacer(size$iv, $composer);
        boolean useLoadComposeLoading$iv = false;
        int $changed$iv$iv$iv = 0;
        DataUtils.LoadingIndicator(null, R.drawable.intercom_content_loading, useLoadComposeLoading$iv, $composer, $changed$iv$iv$iv, 5);
        // Closes the reusable node opened above, after both children have been emitted.
        $composer.end(true);
        return Unit.INSTANCE;
    }
}
