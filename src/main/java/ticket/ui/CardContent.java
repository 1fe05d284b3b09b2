/*
 * Renders a ticket card as a column padded by 24: a row holding the card's icon, then a title with
 * a relative timestamp, a body label and a progress list, with fixed spacers between them. The
 * static block builds sample values it does not keep. renderCard opens a restartable group,
 * decides from change bits whether it may skip, emits its layout nodes in a fixed order, and on
 * exit hands the restart scope a callback built from its own arguments.
 */
package ticket.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.avatar.AvatarWrapper;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.CompositionLocalMap;

import io.intercom.android.sdk.models.Avatar;

import java.util.Objects;

import layout.AspectRatioModifiers;
import layout.BoxAlignment;
import layout.BoxLayoutResult;
import layout.BoxMeasurePolicy;
import layout.ColumnArrangement;
import layout.ColumnSpecProvider;
import layout.SizeModifier;

import app.ui4.Surface2;

import node.ComposeLayoutNode;
import node.ComposeNodeFactory;
import node.ComposeNodeRoot;
import node.NodeSetter;
import node.NodeSetterBlock;

import app.utils.AppUtils;

import app.compose.ActionLambda;

import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ScopeUpdate;

import app.avatar2.StringHelpers;

import w3.k_2;

import text.Brush;

import app.intercom.theme.ThemeState;

import logging.fallback.ElementUtils;

import ui.Alignments;
import ui.HorizontalAlignment;
import app.layout.Modifier2;
import app.layout.ModifierCompanion;
import app.layout.ModifierLayout;

import app.util5.CommonUtils;
import widgets.IconImage;
import app.util5.PlaybackUtils;

public abstract class CardContent {

    static {
        // Builds sample values; the results are not kept.
        CollectionsKt.listOf(new AvatarWrapper(Objects.requireNonNull(Avatar.create("https://avatars.example/avatars/square_128/sample-headshot.jpeg", "")), false));
        long primaryColor = ColorPalette.primary.value;
        CollectionsKt.listOf(new ProgressSection[]{new ProgressSection(true, true), new ProgressSection(false, false), new ProgressSection(false, false)});
        System.currentTimeMillis();
    }

    /**
     * The caller's changed bits are ORed with bits this method computes for each argument before
     * the skip decision.
     */
    public static final void renderCard(final CardData data, final Modifier2 modifier, final Composer composer, final int changed) {
        composer.startRestartGroup(926572596);
        // data takes the 2/4 bits (4 when changedInstance reports a new instance) and modifier
        // takes the 16/32 bits. Example: both unchanged and no caller bits gives 2|16 = 18.
        int dirty = changed | (composer.changedInstance(data) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        // Mask 19 is 1|2|16. The body is skipped only when the masked value is exactly 18, meaning
        // both arguments are unchanged and the 1 bit is clear, and the composer also allows
        // skipping.
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            // The context is read once here and used later to format the timestamp.
            final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            Modifier2 paddedModifier = AspectRatioModifiers.paddingAll(modifier, 24);
            HorizontalAlignment horizontalAlignment = Alignments.topStart;
            BoxMeasurePolicy columnPolicy = BoxAlignment.measurePolicy(ColumnSpecProvider.columnArrangement, horizontalAlignment, composer, 48);
            // Folds the 64-bit compound key into an int for the node's key-hash setter.
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier2 resolvedModifier = ModifierLayout.resolve(paddedModifier, composer);
            ComposeNodeRoot.Companion.getClass();
            ComposeNodeFactory nodeFactory = ComposeLayoutNode.factory;
            // Node emission keeps the same sequence on every pass: start, create or reuse, then
            // measure policy, local map, key hash, key-hash block and modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.setNodeValue(ComposeLayoutNode.setMeasurePolicy, columnPolicy, composer);
            ComposeRuntime.setNodeValue(ComposeLayoutNode.setLocalMap, localMap, composer);
            NodeSetter setKeyHash = ComposeLayoutNode.setCompositeKeyHash;
            ComposeRuntime.setNodeValue(setKeyHash, Integer.valueOf(keyHash), composer);
            NodeSetterBlock keyHashBlock = ComposeLayoutNode.keyHashBlock;
            ComposeRuntime.applyNodeBlock(keyHashBlock, composer);
            NodeSetter setModifier = ComposeLayoutNode.setModifier;
            ComposeRuntime.setNodeValue(setModifier, resolvedModifier, composer);
            ModifierCompanion defaultModifier = ModifierCompanion.Default;
            // The inner row wraps its content and holds only the icon. The end(true) after the
            // icon call closes it.
            Modifier2 rowModifier = SizeModifier.wrapContent(defaultModifier, null, 3);
            BoxLayoutResult rowPolicy = ColumnArrangement.measurePolicy(ColumnSpecProvider.rowArrangement, Alignments.start, composer, 0);
            int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
            Modifier2 resolvedRowModifier = ModifierLayout.resolve(rowModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.setNodeValue(ComposeLayoutNode.setMeasurePolicy, rowPolicy, composer);
            ComposeRuntime.setNodeValue(ComposeLayoutNode.setLocalMap, rowLocalMap, composer);
            // Unlike the outer node, the row's key hash goes through a helper that receives the
            // same setter and block.
            StringHelpers.setKeyHashAndInit(rowKeyHash, composer, setKeyHash, composer, keyHashBlock);
            ComposeRuntime.setNodeValue(setModifier, resolvedRowModifier, composer);
            IconImage.render(data.icon, null, 64, PlaybackUtils.packIntToLong(24), composer, 3456, 2);
            // Closes the row node, so everything after this is a child of the outer column.
            composer.end(true);
            AspectRatioModifiers.spacer(SizeModifier.height(defaultModifier, 12), composer);
            String title = data.title;
            // A null result from the formatter becomes an empty string, so the label call never
            // receives null.
            String relativeTime = ElementUtils.formatRelativeTime(context, data.timestamp);
            if (relativeTime == null) {
                relativeTime = "";
            }
            // The title and the relative time go to one label, styled with the theme's title style
            // and tinted with the card color.
            CommonUtils.composeLabel(title, relativeTime, null, null, ThemeState.typography((k1.g0_2) composer).titleStyle, data.color, 0, 0, new k_2(3), composer, 0, 204);
            AspectRatioModifiers.spacer(SizeModifier.height(defaultModifier, 8), composer);
            String label = data.label;
            Brush bodyStyle = ThemeState.typography((k1.g0_2) composer).bodyStyle;
            Surface2.text(label, null, ThemeState.colors((k1.g0_2) composer).textColors.defaultColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
            composer.startReplaceGroup(2095162851);
            composer.end(false);
            AspectRatioModifiers.spacer(SizeModifier.height(defaultModifier, 16), composer);
            // The items are copied into a new ArrayList, so the progress list gets its own list
            // instead of the card's.
            AppUtils.showProgressList(new java.util.ArrayList<>(data.items), data.color, null, composer, 0);
            // Closes the outer column node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null result means the group can be restarted later. Its update block captures
        // data, modifier and the caller's original changed bits.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ActionLambda(data, modifier, changed, 21);
        }
    }
}
