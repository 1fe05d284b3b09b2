/*
 * Static Compose helpers and small converters used across the app. The media path runs from
 * layoutBlockGroups, which splits items into rows and picks each tile's corners with
 * pickBlockCorners, through MediaBlockContent, which draws a framed box with an optional play
 * badge, to BlockImage, which loads the picture asynchronously. RestoreDialog picks one of three
 * alert dialogs from a RestoreState. The rest parse JSON objects into event models, returning null
 * and logging on failure, read icon fields directly on API 28+ or by reflection below it, and map
 * enum values to JSON strings. Each composable opens a restart group, skips when every argument
 * compares equal, and registers a lambda so the runtime can call it again.
 */
package app.util5;

import ai.ixtalia.android.R;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.strings.AppTheme;
import asyncimage.AsyncImages;
import blocklambdas.BlockLambda;
import blocks.BlockClickLambda;
import app.intercom.ui2.GridRowItem;
import app.intercom.ui2.ImageGridRow;
import blocks.MediaBlockLambda;
import app.intercom.ui2.MediaItem;
import blocks.SingleRow;
import carousel.ComposeLambda;
import checks.Preconditions;
import clipping.ClipModifiers;
import dialogactions.ThemeActionLambda;
import dialogs.DialogTextLambda;
import dialogs.RestoreStateLambda;
import dialogs.ThemeActionsLambda;
import app.lambdas.BorderModifiers;
import errors.ErrorReporter;
import app.paywall2.ComposeFailure;
import foundation.BoxLayout;
import foundation.BoxScopes;
import foundation.ColumnLayout;
import foundation.ColumnMeasurePolicy;
import foundation.ColumnSpec;
import foundation.ColumnSpecProvider;
import foundation.LayoutModifiers;
import foundation.LayoutWeight;
import foundation.RowLayout;
import foundation.RowMeasurePolicy;
import foundation.SizeModifier;
import functions.Function0;
import kotlin.jvm.functions.Function1;
import groups.ComposeHelpers;
import icons.IconApi28;
import imageloaders.ImageLoaders;
import imagerequest.ImageRequest;
import imagerequest.ImageRequestBuilder;
import u1.ComposableLambda;
import lambdas.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.ContentScale;
import layout.ContentScales;
import layout.MeasurePolicy;
import logging.ErrorLogger;
import material.DialogViews;
import material.IconViews;
import media.ScaleType;
import app.flow.NavigationOutcome;
import app.flow.ResourceLoadState;
import app.flow.ViewNavigationResult;
import node.ComposeLayoutNode;
import node.ComposeNodeFactory;
import node.NodeSetter;
import node.NodeSetterBlock;
import node.UiNode;
import ordinals.EnumOrdinals;
import androidx.compose.ui.graphics.painter.Painter;
import restore.DialogButtonLambda;
import app.billing4.NoOpAction;
import app.billing4.RestoreState;
import restore.RestoringDialogParts;
import rum.ActionEventActionTarget;
import rum.DdInfo;
import rum.ReplayStats;
import runtime.Composer;
import k1.ComposerCompanion;
import runtime.CompositionLocal;
import runtime.NodeUpdates;
import runtime.ScopeUpdate;
import shapes.CornerSize;
import shapes.FixedCornerSize;
import shapes.ShapeFactory;
import spacing.GridSpacing;
import app.intercom.theme.LocalConfig;
import app.intercom.theme.ThemeDefaults;
import themed.ThemeLambda;
import app.layout.Alignment;
import app.layout.Modifier2;
import app.layout.ModifierCompanion;
import app.layout.ModifierLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.intercom.android.sdk.blocks.lib.models.Block;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class UiUtils {
    /**
     * Draws items, which must all be MediaItem, as a grid of square tiles inside a column clipped
     * to shape. Image tiles send clicks to function1 and video tiles to function12.
     * items.getClass() fails fast with a NullPointerException when items is null.
     */
    public static final void layoutBlockGroups(final List items, final s0.f_2 shape, final Modifier2 modifier, final Function1 function1, final Function1 function12, Composer composer, final int changed) {
        items.getClass();
        composer.startRestartGroup(2071572915);
        // Each argument owns a 3-bit slot of changed, starting at bit 1: items uses bits 1-3,
        // shape 4-6, and so on. The composer marks a slot 4 when the argument changed and 2 when
        // it compared equal. The mask 0x2493 keeps bit 0 and the 2-bit of every slot, so a result
        // of 9362 (0x2492) means bit 0 is clear and all five arguments were equal. Only then, and
        // only while the composer allows skipping, is the earlier output kept.
        if (((changed | (composer.changedInstance(items) ? 4 : 2) | (composer.changed(shape) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128) | (composer.changedInstance(function1) ? 2048 : 1024)
                | (composer.changedInstance(function12) ? 16384 : 8192)) & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(159743073);
            // The theme colors are read inside their own replace groups. divider becomes every
            // tile's border color and surface its background.
            k1.k2_2 colorsLocal = ThemeDefaults.colorsLocal;
            LocalConfig colors = (LocalConfig) composer.consume(colorsLocal);
            composer.end(false);
            long value = colors.divider;
            composer.startReplaceGroup(159743073);
            LocalConfig colors2 = (LocalConfig) composer.consume(colorsLocal);
            composer.end(false);
            long value2 = colors2.surface;
            // Four items form two rows of two; otherwise rows of three, with the remainder in a last row.
            int size = items.size();
            List items2;
            // With no items there are no rows, so the column below is emitted empty.
            if (size == 0) {
                items2 = java.util.Collections.emptyList();
            } else if (size == 4) {
                items2 = kotlin.collections.CollectionsKt.listOf(new ImageGridRow[]{new ImageGridRow(2), new ImageGridRow(2)});
            } else {
                // Example: 7 items give 2 full rows of three, and the remainder 1 becomes a
                // SingleRow. 5 items give rows [3, 2]. The row sizes always add back up to size,
                // which the running item index below relies on.
                int fullRows = size / 3;
                int remainder = size % 3;
                List builder = kotlin.collections.CollectionsKt.createListBuilder();
                for (int i = 0; i < fullRows; i++) {
                    builder.add(new ImageGridRow(3));
                }
                if (remainder != 1) {
                    if (remainder == 2) {
                        builder.add(new ImageGridRow(2));
                    }
                } else {
                    builder.add(SingleRow.INSTANCE);
                }
                items2 = kotlin.collections.CollectionsKt.build(builder);
            }
            // The outer Box wraps its content at top-start. Its node is created on the first
            // composition and reused afterwards, with measure policy, locals, key hash and
            // modifier rewritten in that order.
            Modifier2 modifierM = SizeModifier.wrapContent(modifier, null, 3);
            MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignment.topStart, false);
            int iHashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
            Modifier2 modifierC = ModifierLayout.materialize(modifierM, composer);
            UiNode.companion.getClass();
            ComposeNodeFactory factory = ComposeLayoutNode.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setter = ComposeLayoutNode.setMeasurePolicy;
            NodeUpdates.set(setter, measurePolicy, composer);
            NodeSetter setter2 = ComposeLayoutNode.setLocals;
            NodeUpdates.set(setter2, context, composer);
            NodeSetter setter3 = ComposeLayoutNode.setKeyHash;
            NodeUpdates.set(setter3, Integer.valueOf(iHashCode), composer);
            NodeSetterBlock nodeSetterBlock = ComposeLayoutNode.keyHashBlock;
            NodeUpdates.runBlock(nodeSetterBlock, composer);
            NodeSetter setter4 = ComposeLayoutNode.setModifier;
            NodeUpdates.set(setter4, modifierC, composer);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Clipping the inner column to shape makes the outer tile corners follow it. Rows are
            // spaced by GridSpacing.gap and centered horizontally.
            Modifier2 modifier2 = ClipModifiers.clip(modifierCompanion, shape);
            ColumnSpec columnSpec = ColumnSpecProvider.top;
            ColumnMeasurePolicy measurePolicy2 = ColumnLayout.columnMeasurePolicy(ColumnSpecProvider.spacedBy(GridSpacing.gap), Alignment.centerHorizontally, composer, 6);
            int iHashCode2 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap context2 = composer.getCurrentCompositionLocalMap();
            Modifier2 modifierC2 = ModifierLayout.materialize(modifier2, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setter, measurePolicy2, composer);
            NodeUpdates.set(setter2, context2, composer);
            ComposeHelpers.updateKeyHash(iHashCode2, composer, setter3, composer, nodeSetterBlock);
            NodeUpdates.set(setter4, modifierC2, composer);
            composer.startReplaceGroup(263351186);
            Iterator it = items2.iterator();
            // i11 counts rows, while i12 counts items across all rows. Each MediaItem is therefore
            // consumed once, in list order.
            int i11 = 0;
            int i12 = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i13 = i11 + 1;
                // A negative index can only come from int overflow past Integer.MAX_VALUE rows,
                // which is reported instead of continuing.
                if (i11 < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                GridRowItem gridRowItem = (GridRowItem) next;
                // z11 marks the first row and z12 the last. With a single row, both are true.
                boolean z11 = i11 == 0;
                boolean z12 = i11 == items2.size() + (-1);
                if (gridRowItem instanceof SingleRow) {
                    composer.startReplaceGroup(1374402462);
                    MediaItem mediaItem = (MediaItem) items.get(i12);
                    // A lone tile takes the shape's top corners only in the first row and its
                    // bottom corners only in the last row. It fills the width as a square. The
                    // flag 12779520 (0xC30000) presets the borderWidth and modifier slots, so
                    // MediaBlockContent does not compare the modifier.
                    MediaBlockContent(mediaItem.getBlock(), mediaItem.isVideo(), pickBlockCorners(z11, z11, z12, z12, shape), value2, value, 1, mediaItem.isVideo() ? function12 : function1, LayoutModifiers.aspectRatio(SizeModifier.fillMaxWidth(modifierCompanion, 1.0F), 1.0F, false), composer, 12779520);
                    i12++;
                    composer.end(false);
                } else {
                    if (!(gridRowItem instanceof ImageGridRow)) {
                        // Any GridRowItem other than SingleRow or ImageGridRow aborts composition
                        // with the exception built by ComposeFailure.unexpectedBranch.
                        throw ComposeFailure.unexpectedBranch(875619194, composer, false);
                    }
                    composer.startReplaceGroup(1375596737);
                    ColumnSpec columnSpec2 = ColumnSpecProvider.top;
                    RowMeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(ColumnSpecProvider.spacedBy(GridSpacing.gap), Alignment.top, composer, 6);
                    int iHashCode3 = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap context3 = composer.getCurrentCompositionLocalMap();
                    Modifier2 modifierC3 = ModifierLayout.materialize(modifierCompanion, composer);
                    UiNode.companion.getClass();
                    ComposeNodeFactory factory2 = ComposeLayoutNode.constructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory2);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(ComposeLayoutNode.setMeasurePolicy, rowMeasurePolicy, composer);
                    NodeUpdates.set(ComposeLayoutNode.setLocals, context3, composer);
                    NodeUpdates.set(ComposeLayoutNode.setKeyHash, Integer.valueOf(iHashCode3), composer);
                    NodeUpdates.runBlock(ComposeLayoutNode.keyHashBlock, composer);
                    NodeUpdates.set(ComposeLayoutNode.setModifier, modifierC3, composer);
                    composer.startReplaceGroup(-1976324612);
                    // count is 2 or 3 here, as built above, and advances i12 by that many items.
                    int count = ((ImageGridRow) gridRowItem).count;
                    for (int i14 = 0; i14 < count; i14++) {
                        MediaItem mediaItem2 = (MediaItem) items.get(i12);
                        boolean z13 = i14 == 0;
                        boolean z14 = i14 == count + (-1);
                        // Example with 5 items in rows [3, 2]. Item 0 gets the shape's top-start
                        // corner and item 2 its top-end. Item 3 gets bottom-start and item 4
                        // bottom-end. Every other corner is FixedCornerSize(4), so only the grid's
                        // outer corners are rounded by shape.
                        s0.f_2 corners = pickBlockCorners(z11 && z13, z11 && z14, z12 && z13, z12 && z14, shape);
                        Function1 onClick = mediaItem2.isVideo() ? function12 : function1;
                        if (!(1.0F > 0.0)) {
                            Preconditions.illegalArgument("invalid weight; must be greater than zero");
                        }
                        // Weight 1 on every cell splits the row evenly, and aspect ratio 1 makes
                        // each cell square. The flag 196608 (0x30000) presets only the borderWidth
                        // slot.
                        MediaBlockContent(mediaItem2.getBlock(), mediaItem2.isVideo(), corners, value2, value, 1, onClick, LayoutModifiers.aspectRatio(new LayoutWeight(1.0F, true), 1.0F, false), composer, 196608);
                        i12++;
                    }
                    // Closes the row's replace group and its layout node.
                    ComposeHelpers.endGroups(composer, false, true, false);
                }
                i11 = i13;
            }
            // Closes the rows group, the column node and the outer Box node.
            ComposeHelpers.endGroups(composer, false, true, true);
        }
        ScopeUpdate scopeUpdateT = composer.endRestartGroup();
        // The captured arguments let the runtime call this function again when its scope is
        // invalidated. The composer returns no scope when nothing read here can invalidate it.
        if (scopeUpdateT != null) {
            scopeUpdateT.block = new ComposeLambda(items, shape, modifier, function1, function12, changed, 10);
        }
    }

    /**
     * Shows an alert whose confirm button runs onConfirm and whose dismiss button and dismiss
     * request run onDismiss. The title and text come from theme-aware lambdas.
     */
    public static final void PurchasesNotFoundDialog(AppTheme appTheme, Function0 onDismiss, Function0 onConfirm, Composer composer, int changed) {
        composer.startRestartGroup(1538154097);
        int dirty;
        // The composer is consulted only for slots the caller left at zero in changed: bits 1-2
        // for appTheme, 0x30 for onDismiss and 0x180 for onConfirm. Otherwise the caller's bits
        // are kept.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(appTheme) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 256 : 128;
        }
        // 0x93 covers bit 0 and the equal-bits of the three slots. 146 (0x92) means all three
        // arguments were unchanged.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The remembered lambdas use fixed keys, so they keep their identity across
            // recompositions. dirty >> 3 & 0xe moves onDismiss's slot from bits 4-6 down to bits
            // 1-3 for alertDialog's first parameter. For example, a changed onDismiss marked 32
            // arrives as 4.
            DialogViews.alertDialog(onDismiss, ComposableLambdas.remember(2084079289, new DialogButtonLambda(onConfirm, appTheme, 0), composer), null,
                    ComposableLambdas.remember(-1053355717, new DialogButtonLambda(onDismiss, appTheme, 1), composer), null,
                    ComposableLambdas.remember(104176573, new DialogTextLambda(appTheme, 4), composer), ComposableLambdas.remember(682942718, new DialogTextLambda(appTheme, 5), composer), null,
                    0L, 0L, 0L, 0L, 0.0F, null, composer, dirty >> 3 & 0xe | 0x1b0c30, 0, 16276);
        }
        ScopeUpdate scopeUpdateT = composer.endRestartGroup();
        if (scopeUpdateT != null) {
            scopeUpdateT.block = new ThemeActionsLambda(appTheme, onDismiss, onConfirm, changed, 10);
        }
    }

    /**
     * Shows an alert with a single button, which like the dismiss request runs onDismiss. The
     * dismiss-button position is passed null.
     */
    public static final void PurchasesRecoveredDialog(AppTheme appTheme, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(1735282777);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(appTheme) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        // 0x13 covers bit 0 and the equal-bits of two slots. 18 (0x12) means both arguments were
        // unchanged.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            DialogViews.alertDialog(onDismiss, ComposableLambdas.remember(1752184593, new DialogButtonLambda(onDismiss, appTheme, 2), composer), null, null, null,
                    ComposableLambdas.remember(90877325, new DialogTextLambda(appTheme, 6), composer), ComposableLambdas.remember(-324449492, new DialogTextLambda(appTheme, 7), composer), null,
                    0L, 0L, 0L, 0L, 0.0F, null, composer, dirty >> 3 & 0xe | 0x1b0030, 0, 16284);
        }
        ScopeUpdate scopeUpdateT = composer.endRestartGroup();
        if (scopeUpdateT != null) {
            scopeUpdateT.block = new ThemeActionLambda(appTheme, onDismiss, changed, 12);
        }
    }

    /**
     * Chooses the dialog from state, and any other state shows nothing. getClass() null-checks
     * state, appTheme, onDismiss and onRestoring, but not onConfirm.
     */
    public static final void RestoreDialog(RestoreState state, AppTheme appTheme, Function0 onDismiss, Function0 onRestoring, Function0 onConfirm, Composer composer, int changed) {
        state.getClass();
        appTheme.getClass();
        onDismiss.getClass();
        onRestoring.getClass();
        composer.startRestartGroup(-1558153315);
        // Here every argument is compared and ORed onto changed, without first checking whether
        // the caller already supplied a slot.
        int dirty = (composer.changed(state) ? 4 : 2) | changed | (composer.changedInstance(appTheme) ? 32 : 16) | (composer.changedInstance(onDismiss) ? 256 : 128)
                | (composer.changedInstance(onRestoring) ? 2048 : 1024) | (composer.changedInstance(onConfirm) ? 16384 : 8192);
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            switch (state) {
                case PURCHASES_RECOVERED:
                    composer.startReplaceGroup(-583327083);
                    // dirty >> 3 & 0x7e moves the appTheme and onDismiss slots, bits 4-9, down one
                    // slot to bits 1-6. That matches their positions in PurchasesRecoveredDialog.
                    PurchasesRecoveredDialog(appTheme, onDismiss, composer, dirty >> 3 & 0x7e);
                    composer.end(false);
                    break;
                case PURCHASES_NOT_FOUND:
                    composer.startReplaceGroup(-583322607);
                    // onConfirm sits in bits 13-15 here and must land in bits 7-9, the third slot.
                    // dirty >> 6 & 0x380 does that, while the second term moves appTheme and
                    // onDismiss as above.
                    PurchasesNotFoundDialog(appTheme, onDismiss, onConfirm, composer, dirty >> 6 & 0x380 | dirty >> 3 & 0x7e);
                    composer.end(false);
                    break;
                case RESTORING:
                    {
                        composer.startReplaceGroup(-583314999);
                        RestoringDialog(appTheme, composer, dirty >> 3 & 0xe);
                        // onRestoring is called during composition, after the dialog is emitted.
                        // It runs again each time this branch recomposes, not only once per state
                        // change.
                        onRestoring.invoke();
                        composer.end(false);
                        break;
                    }
                default:
                    // Other states compose an empty replace group, so the group structure still
                    // has an entry for this position.
                    composer.startReplaceGroup(-902851391);
                    composer.end(false);
                    break;
            }
        }
        ScopeUpdate scopeUpdateT = composer.endRestartGroup();
        if (scopeUpdateT != null) {
            scopeUpdateT.block = new RestoreStateLambda(state, appTheme, onDismiss, onRestoring, onConfirm, changed, 6);
        }
    }

    public static final void RestoringDialog(AppTheme appTheme, Composer composer, int changed) {
        composer.startRestartGroup(-1621839505);
        // The caller's appTheme bits are used when present, otherwise the composer compares it.
        // Low bits of 2 mean unchanged with no forced recomposition.
        if ((((changed & 6) == 0 ? changed | (composer.changedInstance(appTheme) ? 4 : 2) : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The button and text are shared static lambdas, and only the title is remembered with
            // the theme. NoOpAction.INSTANCE is passed as the dismiss callback.
            ComposableLambda confirmButton = RestoringDialogParts.confirmButton;
            ComposableLambda title = ComposableLambdas.remember(1131714747, new DialogTextLambda(appTheme, 8), composer);
            ComposableLambda text = RestoringDialogParts.text;
            DialogViews.alertDialog(NoOpAction.INSTANCE, confirmButton, null, null, null, title, text, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769526, 0, 16284);
        }
        ScopeUpdate scopeUpdateT = composer.endRestartGroup();
        if (scopeUpdateT != null) {
            scopeUpdateT.block = new ThemeLambda(appTheme, changed, 1);
        }
    }

    /**
     * Shows block's image from its URL, cropped to modifier's bounds. A click calls onClick with
     * block through the remembered lambda. getClass() rejects a null block or onClick.
     */
    public static final void BlockImage(Block block, Function1 onClick, Modifier2 modifier, Composer composer, int changed) {
        block.getClass();
        onClick.getClass();
        composer.startRestartGroup(-1149784997);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(block) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(668744382);
            // The lambda is rebuilt when the onClick slot reads 32 (changed) or block changed.
            // Non-short-circuit | ensures changedInstance(block) is evaluated on every pass.
            boolean invalid = (dirty & 0x70) == 32 | composer.changedInstance(block);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerCompanion.empty) {
                remembered = new BlockClickLambda(1, onClick, block);
                composer.updateRememberedValue(remembered);
            }
            Function0 clickAction = (Function0) remembered;
            composer.end(false);
            // The clickable modifier is applied to the caller's modifier before the image's own
            // crop, so the whole image bounds respond to taps.
            Modifier2 clickableModifier = ClickableKt.clickable(modifier, false, null, clickAction, 15);
            k1.k2_2 contextLocal;
            // The request is built from the current LocalContext with the block's URL, a crossfade
            // and a placeholder drawable, and the image loader comes from that same context.
            ImageRequestBuilder requestBuilder = new ImageRequestBuilder((Context) composer.consume(contextLocal = AndroidCompositionLocals_androidKt.LocalContext));
            requestBuilder.data = block.getUrl();
            requestBuilder.crossfade();
            requestBuilder.placeholder(R.drawable.intercom_image_placeholder);
            ImageRequest request = requestBuilder.build();
            ImageLoaders.Loader imageLoader = ImageLoaders.get((Context) composer.consume(contextLocal));
            composer.startReplaceGroup(668754697);
            String text = block.getText();
            // Blank or whitespace-only block text falls back to a localized description string for
            // the image.
            String description = kotlin.text.StringsKt.isBlank(text) ? androidx.compose.ui.res.ResourcesKt.stringResource(R.string.intercom_image_attached) : text;
            composer.end(false);
            AsyncImages.asyncImage(request, description, imageLoader, clickableModifier, null, ContentScales.crop, null, composer, 12582912, 8048);
        }
        ScopeUpdate scopeUpdateT = composer.endRestartGroup();
        if (scopeUpdateT != null) {
            scopeUpdateT.block = new BlockLambda(block, onClick, modifier, changed, 15);
        }
    }

    /**
     * Draws block inside a box that is filled with backgroundColor, clipped to shape and outlined
     * with a border of borderWidth in borderColor. Videos get a centered round play badge on top.
     * onClick receives the block when the image is tapped.
     */
    public static final void MediaBlockContent(Block block, boolean isVideo, s0.f_2 shape, long backgroundColor, long borderColor, float borderWidth, Function1 onClick, Modifier2 modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(-2147444412);
        // borderWidth's slot, bits 16-18, is never compared by the composer. Its bits come only
        // from changed, which is why both callers in layoutBlockGroups preset 0x30000.
        int dirty = changed | (composer.changedInstance(block) ? 4 : 2) | (composer.changedBoolean(isVideo) ? 32 : 16) | (composer.changed(shape) ? 256 : 128) | (composer.changedLong(backgroundColor) ? 2048 : 1024)
                | (composer.changedLong(borderColor) ? 16384 : 8192) | (composer.changedInstance(onClick) ? 1048576 : 524288);
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(modifier) ? 8388608 : 4194304;
        }
        // The skip mask also needs bit 16, so a caller that leaves borderWidth's slot empty causes
        // this function to recompose every time.
        if ((0x492493 & dirty) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The order matters: the background is painted with shape, then content is clipped to
            // shape, then the border is drawn along the same outline.
            Modifier2 modifierStyled = BorderModifiers.border(ClipModifiers.clip(BorderModifiers.background(modifier, backgroundColor, shape), shape), borderWidth, borderColor, shape);
            a2.i_2 center = Alignment.center;
            MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(center, false);
            int iHashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
            Modifier2 modifierC = ModifierLayout.materialize(modifierStyled, composer);
            UiNode.companion.getClass();
            ComposeNodeFactory factory = ComposeLayoutNode.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setter = ComposeLayoutNode.setMeasurePolicy;
            NodeUpdates.set(setter, measurePolicy, composer);
            NodeSetter setter2 = ComposeLayoutNode.setLocals;
            NodeUpdates.set(setter2, context, composer);
            NodeSetter setter3 = ComposeLayoutNode.setKeyHash;
            NodeUpdates.set(setter3, Integer.valueOf(iHashCode), composer);
            NodeSetterBlock nodeSetterBlock = ComposeLayoutNode.keyHashBlock;
            NodeUpdates.runBlock(nodeSetterBlock, composer);
            NodeSetter setter4 = ComposeLayoutNode.setModifier;
            NodeUpdates.set(setter4, modifierC, composer);
            // The image fills the box. dirty & 0xe keeps block's slot, and dirty >> 15 & 0x70
            // moves onClick's slot from bits 19-21 to bits 4-6, BlockImage's second slot.
            BlockImage(block, onClick, BoxScopes.INSTANCE.fillParent(), composer, dirty & 0xe | dirty >> 15 & 0x70);
            composer.startReplaceGroup(-1294750345);
            // The badge is a 48 circle in the theme overlay color, holding a 28 play icon tinted
            // with the theme's white.
            if (isVideo) {
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                Modifier2 buttonSize = SizeModifier.size(modifierCompanion, 48);
                composer.startReplaceGroup(159743073);
                k1.k2_2 colorsLocal = ThemeDefaults.colorsLocal;
                LocalConfig colors = (LocalConfig) composer.consume(colorsLocal);
                composer.end(false);
                Modifier2 buttonModifier = BorderModifiers.background(buttonSize, colors.overlay, ShapeFactory.circle);
                MeasurePolicy buttonMeasurePolicy = BoxLayout.boxMeasurePolicy(center, false);
                int iHashCode2 = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap context2 = composer.getCurrentCompositionLocalMap();
                Modifier2 modifierC2 = ModifierLayout.materialize(buttonModifier, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(setter, buttonMeasurePolicy, composer);
                NodeUpdates.set(setter2, context2, composer);
                ComposeHelpers.updateKeyHash(iHashCode2, composer, setter3, composer, nodeSetterBlock);
                NodeUpdates.set(setter4, modifierC2, composer);
                Modifier2 iconModifier = LayoutModifiers.padding(SizeModifier.size(modifierCompanion, 28), 1, 0.0F, 2);
                Painter painter = androidx.compose.ui.res.ResourcesKt.painterResource(R.drawable.intercom_ic_play);
                composer.startReplaceGroup(159743073);
                LocalConfig colors2 = (LocalConfig) composer.consume(colorsLocal);
                composer.end(false);
                IconViews.icon(painter, "Play Video", iconModifier, colors2.white, composer, 440, 0);
                // end(true) closes the badge's layout node.
                composer.end(true);
            }
            // Closes the video replace group and then the outer box node, in that order.
            composer.end(false);
            composer.end(true);
        }
        ScopeUpdate scopeUpdateT = composer.endRestartGroup();
        if (scopeUpdateT != null) {
            scopeUpdateT.block = new MediaBlockLambda(block, isVideo, shape, backgroundColor, borderColor, borderWidth, onClick, modifier, changed);
        }
    }

    /**
     * Reads the required "name" string into a new ActionEventActionTarget. A missing "name" makes
     * get return null, and the resulting NullPointerException is logged and turned into a null
     * result, as are IllegalStateException and NumberFormatException.
     */
    public static ActionEventActionTarget parseActionTarget(JsonObject object) {
        try {
            String asString = object.get("name").getAsString();
            asString.getClass();
            ActionEventActionTarget target = new ActionEventActionTarget();
            target.name = asString;
            return target;
        } catch (IllegalStateException e1) {
            ErrorLogger.reportParseError("Unable to parse json into type ActionEventActionTarget", e1);
        } catch (NumberFormatException e1) {
            ErrorLogger.reportParseError("Unable to parse json into type ActionEventActionTarget", e1);
        } catch (NullPointerException e1) {
            ErrorLogger.reportParseError("Unable to parse json into type ActionEventActionTarget", e1);
        }
        return null;
    }

    /**
     * Builds a DdInfo from an object whose "format_version" and "document_version" are required
     * numbers. Every other field becomes null when its key is absent. Example:
     * {"format_version":2,"document_version":5} yields documentVersion 5 and all other fields
     * null. Any caught parse failure is logged and null is returned.
     */
    public static DdInfo parseDd(JsonObject object) {
        try {
            long formatVersion = object.get("format_version").getAsLong();
            JsonElement sessionElement = object.get("session");
            common.Profiling profiling = null;
            JsonObject sessionObject;
            app.session.DdSession session;
            // Gson's getAsJsonObject throws IllegalStateException for a non-object, including an
            // explicit JSON null. Such a value in any optional field therefore fails the whole
            // parse instead of becoming null.
            if (sessionElement != null && (sessionObject = sessionElement.getAsJsonObject()) != null) {
                session = ChatUiKtKt.parseDdSession(sessionObject);
            } else {
                session = null;
            }
            JsonElement configurationElement = object.get("configuration");
            JsonObject configurationObject;
            model.Configuration3 configuration;
            if (configurationElement != null && (configurationObject = configurationElement.getAsJsonObject()) != null) {
                configuration = EventPartsKt.parseConfiguration(configurationObject);
            } else {
                configuration = null;
            }
            JsonElement browserSdkElement = object.get("browser_sdk_version");
            String browserSdkVersion = browserSdkElement != null ? browserSdkElement.getAsString() : null;
            JsonElement sdkNameElement = object.get("sdk_name");
            String sdkName = sdkNameElement != null ? sdkNameElement.getAsString() : null;
            long documentVersion = object.get("document_version").getAsLong();
            JsonElement pageStatesElement = object.get("page_states");
            JsonArray pageStatesArray;
            ArrayList pageStates;
            // Each page state must be an object, and the list is sized to the array in advance.
            if (pageStatesElement != null && (pageStatesArray = pageStatesElement.getAsJsonArray()) != null) {
                pageStates = new ArrayList<>(pageStatesArray.size());
                Iterator<JsonElement> iterator = pageStatesArray.iterator();
                while (iterator.hasNext()) {
                    JsonObject pageStateObject = iterator.next().getAsJsonObject();
                    pageStateObject.getClass();
                    pageStates.add(PageStateParsing.parsePageState(pageStateObject));
                }
            } else {
                pageStates = null;
            }
            JsonElement replayStatsElement = object.get("replay_stats");
            JsonObject replayStatsObject;
            ReplayStats replayStats;
            if (replayStatsElement != null && (replayStatsObject = replayStatsElement.getAsJsonObject()) != null) {
                replayStats = ReplayStatsParsing.parseReplayStats(replayStatsObject);
            } else {
                replayStats = null;
            }
            JsonElement clsElement = object.get("cls");
            JsonObject clsObject;
            app.rum.DdCls cls;
            if (clsElement != null && (clsObject = clsElement.getAsJsonObject()) != null) {
                cls = ClsParsing.parseCls(clsObject);
            } else {
                cls = null;
            }
            JsonElement profilingElement = object.get("profiling");
            if (profilingElement != null) {
                JsonObject profilingObject = profilingElement.getAsJsonObject();
                if (profilingObject != null) {
                    profiling = PurchaseUtilsKt.parseProfiling(profilingObject);
                }
            }
            // The version check runs only after all fields parse. Any value other than 2 throws
            // here and is caught below, so the result is null.
            if (formatVersion != 2L) {
                throw new IllegalStateException("Check failed.");
            }
            return new DdInfo(session, configuration, browserSdkVersion, sdkName, documentVersion, pageStates, replayStats, cls, profiling);
        } catch (IllegalStateException e1) {
            ErrorLogger.reportParseError("Unable to parse json into type Dd", e1);
        } catch (NumberFormatException e1) {
            ErrorLogger.reportParseError("Unable to parse json into type Dd", e1);
        } catch (NullPointerException e1) {
            ErrorLogger.reportParseError("Unable to parse json into type Dd", e1);
        }
        return null;
    }

    /**
     * Returns corners for a tile: each corner flagged true copies shape's matching corner, and
     * each other corner is a FixedCornerSize of 4. With all four flags true, the result has every
     * corner of shape.
     */
    public static final s0.f_2 pickBlockCorners(boolean topStart, boolean topEnd, boolean bottomStart, boolean bottomEnd, s0.f_2 shape) {
        CornerSize smallCorner = new FixedCornerSize(4);
        CornerSize topStartCorner = topStart ? shape.topStart : smallCorner;
        CornerSize topEndCorner = topEnd ? shape.topEnd : smallCorner;
        CornerSize bottomStartCorner = bottomStart ? shape.bottomStart : smallCorner;
        CornerSize bottomEndCorner = bottomEnd ? shape.bottomEnd : smallCorner;
        // The constructor takes the bottom-end corner before the bottom-start corner, so the
        // argument order here differs from the parameter order.
        return new s0.f_2(topStartCorner, topEndCorner, bottomEndCorner, bottomStartCorner);
    }

    /**
     * On API 28 and above this delegates to IconApi28. Below that, it calls a public no-arg
     * getResId on icon by reflection. A reflection failure is logged under the tag "IconCompat"
     * and yields 0.
     */
    public static int getResId(Object icon) {
        if (Build.VERSION.SDK_INT >= 28) {
            return IconApi28.getResId(icon);
        }
        try {
            return (Integer) icon.getClass().getMethod("getResId", null).invoke(icon, null);
        } catch (IllegalAccessException e1) {
            Log.e("IconCompat", "Unable to get icon resource", e1);
            return 0;
        } catch (InvocationTargetException e1) {
            Log.e("IconCompat", "Unable to get icon resource", e1);
            return 0;
        } catch (NoSuchMethodException e1) {
            Log.e("IconCompat", "Unable to get icon resource", e1);
            return 0;
        }
    }

    /**
     * Same dispatch as getResId, but for the resource package. A reflection failure returns null.
     */
    public static String getResPackage(Object icon) {
        if (Build.VERSION.SDK_INT >= 28) {
            return IconApi28.getResPackage(icon);
        }
        try {
            return (String) icon.getClass().getMethod("getResPackage", null).invoke(icon, null);
        } catch (IllegalAccessException e1) {
            Log.e("IconCompat", "Unable to get icon package", e1);
            return null;
        } catch (InvocationTargetException e1) {
            Log.e("IconCompat", "Unable to get icon package", e1);
            return null;
        } catch (NoSuchMethodException e1) {
            Log.e("IconCompat", "Unable to get icon package", e1);
            return null;
        }
    }

    /**
     * Same dispatch, but for the icon type. A failure returns -1 and logs icon's string form.
     */
    public static int getType(Object icon) {
        if (Build.VERSION.SDK_INT >= 28) {
            return IconApi28.getType(icon);
        }
        try {
            return (Integer) icon.getClass().getMethod("getType", null).invoke(icon, null);
        } catch (IllegalAccessException e1) {
            Log.e("IconCompat", "Unable to get icon type " + icon, e1);
            return -1;
        } catch (InvocationTargetException e1) {
            Log.e("IconCompat", "Unable to get icon type " + icon, e1);
            return -1;
        } catch (NoSuchMethodException e1) {
            Log.e("IconCompat", "Unable to get icon type " + icon, e1);
            return -1;
        }
    }

    /**
     * Same dispatch, but for the icon's Uri. A failure returns null.
     */
    public static Uri getUri(Object icon) {
        if (Build.VERSION.SDK_INT >= 28) {
            return IconApi28.getUri(icon);
        }
        try {
            return (Uri) icon.getClass().getMethod("getUri", null).invoke(icon, null);
        } catch (IllegalAccessException e1) {
            Log.e("IconCompat", "Unable to get icon uri", e1);
            return null;
        } catch (InvocationTargetException e1) {
            Log.e("IconCompat", "Unable to get icon uri", e1);
            return null;
        } catch (NoSuchMethodException e1) {
            Log.e("IconCompat", "Unable to get icon uri", e1);
            return null;
        }
    }

    /**
     * A null value is skipped, so any entry already stored under key is left unchanged.
     */
    public static final void putIfNotNull(java.util.Map map, String key, Object value) {
        if (value != null) {
            map.put(key, value);
        }
    }

    /**
     * A mode of 0 is rejected at once by throwing a NullPointerException. Any other value is
     * converted to an ordinal: 0 maps to "disabled", 1 to "time_based_default", 2 to
     * "time_based_custom" and 3 to "custom". Other ordinals go to ErrorReporter.unreachable and
     * then return null.
     */
    public static String modeToJson(int mode) {
        if (mode == 0) {
            throw null;
        }
        int ordinal = EnumOrdinals.ordinal(mode);
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        return "custom";
                    }
                    ErrorReporter.unreachable();
                    return null;
                }
                return "time_based_custom";
            }
            return "time_based_default";
        }
        return "disabled";
    }

    /**
     * A null result maps to "unknown". ViewNavigationResult ordinals 0-4 and ResourceLoadState
     * ordinals 0-3 map to their strings. Any other type or ordinal goes through
     * ErrorReporter.unreachable and returns null.
     */
    public static String reasonToJson(NavigationOutcome result) {
        if (result != null) {
            if (result instanceof ViewNavigationResult) {
                int ordinal = ((ViewNavigationResult) result).ordinal();
                if (ordinal == 0) {
                    return "disabled";
                }
                if (ordinal == 1) {
                    return "no_action";
                }
                if (ordinal == 2) {
                    return "no_eligible_action";
                }
                if (ordinal == 3) {
                    return "no_previous_view";
                }
                if (ordinal == 4) {
                    return "unknown";
                }
                ErrorReporter.unreachable();
            } else {
                if (result instanceof ResourceLoadState) {
                    int ordinal = ((ResourceLoadState) result).ordinal();
                    if (ordinal == 0) {
                        return "no_resources";
                    }
                    if (ordinal == 1) {
                        return "no_initial_resources";
                    }
                    if (ordinal == 2) {
                        return "not_settled_yet";
                    }
                    if (ordinal == 3) {
                        return "unknown";
                    }
                }
                ErrorReporter.unreachable();
            }
            return null;
        }
        return "unknown";
    }

    /**
     * FIT keeps the whole image inside the bounds, and FILL crops it to cover them. getClass()
     * rejects null, and other constants go through ErrorReporter.unreachable and return null.
     */
    public static final ContentScale toContentScale(ScaleType scaleType) {
        scaleType.getClass();
        switch (scaleType) {
            case FIT:
                return ContentScales.fit;
            case FILL:
                return ContentScales.crop;
            default:
                ErrorReporter.unreachable();
                return null;
        }
    }
}
