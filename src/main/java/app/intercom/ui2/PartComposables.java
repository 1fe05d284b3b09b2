/*
 * Compose functions that render one conversation part. renderPart builds a BlockStyle from the
 * part's ChatPosition, adds an optional sender line, and hands a PartBlockLambda to PartRenderer.
 * That lambda calls renderPartContent, which groups the part's blocks and lays them out through
 * PartColumn, while renderBlock draws a single block using the style's colours and shape.
 * renderAiAnswerCard draws a header row of avatars, title and timestamp and, when AI answer info
 * is present, an info button that opens a remembered dialog. Each composable builds a dirty mask
 * from its arguments (three bits per parameter), skips its body when every slot reports no change,
 * and registers a restart lambda holding the same arguments and masks.
 */
package app.intercom.ui2;

import app.coroutine.ComposeLocals;

import app.ui4.ButtonDefaults;
import app.ui4.ComposeLocalConfiguration;
import app.ui4.PartRestartLambda;

import io.intercom.android.sdk.blocks.lib.BlockType;
import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.blocks.lib.models.TableCell;
import io.intercom.android.sdk.blocks.lib.models.TableRow;
import io.intercom.android.sdk.m5.components.avatar.AvatarShape;
import io.intercom.android.sdk.models.AiAnswerInfo;
import io.intercom.android.sdk.models.Avatar;
import io.intercom.android.sdk.models.Metadata;
import io.intercom.android.sdk.models.Part;

import app.foundation.AspectRatioModifiers;
import app.foundation.ColumnArrangement;
import app.foundation.ColumnSpecProvider;
import app.foundation.LayoutWeightElement;
import app.foundation.PaddingSpec;
import app.foundation.RowLayoutResult;
import app.foundation.SizeModifier;

import app.layout.Alignment;
import app.layout.Modifier2;
import app.layout.ModifierCompanion;
import app.layout.ModifierLayout;

import app.chat.state.ChatPosition;
import app.chat.state.ChatRowStyle;

import java.util.ArrayList;
import java.util.List;

import app.runtime.ComposeCompositionLocal;
import k1.ComposerCompanion;
import androidx.compose.runtime.CompositionLocal;
import runtime.ScopeUpdate;
import app.runtime.ComposerKt;
import k1.Composer;
import app.runtime.MutableState;

import app.util5.LifecycleProvider;
import app.util5.PartColumn;
import app.util5.PurchaseUtils;

import app.intercom.screens.ScreenContentLambda;

import app.sntp.BrushStyle;
import app.sntp.Color2;

import app.intercom.ui.BlockRenderData;
import app.intercom.ui.BlockRenderTextStyle;

import app.intercom.theme.LocalConfig;
import app.intercom.theme.ThemeDefaults;

import app.coroutine2.BackgroundModifiers;
import app.coroutine2.ComposeBrush;

import app.compose2.ActionHandler;
import app.compose2.DelegatingLambda;

import app.conversation.ui.ConversationComposableLambda;

import u1.ComposableLambda;
import u1.ComposableLambdaFactory;
import app.composable.CompositionContext;

import app.node.ComposeLayoutNode;
import app.node.ComposeNodeFactory;
import app.node.ComposeNodeRoot;

import app.shapes.Shape;
import app.shapes.ShapeFactory;

import app.unit.DensityHolder;

import java.util.Arrays;
import java.util.Collections;

import app.actions.Unused;

import app.state.StateAction;

import app.checks.LogStrings;

import app.draw.ClipModifiers;

import app.blocks.BlockContent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class PartComposables {

    /**
     * Set once in the static block to title "Bot", "AI Agent", the class-load time in
     * milliseconds, and a single squircle avatar with initials.
     */
    public static final Metadata sampleMetadata;

    // Sample table block and bot metadata.
    static {
        Block.Builder builder = new Block.Builder().withType(BlockType.TABLE.getSerializedName());
        // Builds three rows of two cells each. Every cell is a one-paragraph block from
        // createCell, and the first row holds the column titles.
        TableRow.Builder[] rowArray = new TableRow.Builder[3];
        TableCell.Builder[] cellBuilders = {createCell("Plan"), createCell("Price")};
        rowArray[0] = new TableRow.Builder().withCells(Arrays.asList(cellBuilders));
        TableCell.Builder[] cellBuilders2 = {createCell("Starter"), createCell("$29")};
        rowArray[1] = new TableRow.Builder().withCells(Arrays.asList(cellBuilders2));
        TableCell.Builder[] cellBuilders3 = {createCell("Pro"), createCell("$99")};
        rowArray[2] = new TableRow.Builder().withCells(Arrays.asList(cellBuilders3));
        builder.withRows(Arrays.asList(rowArray));
        AvatarShape shape = AvatarShape.SQUIRCLE;
        sampleMetadata = new Metadata(
                "Bot",
                "AI Agent",
                Long.valueOf(System.currentTimeMillis()),
                Collections.singletonList(new Avatar.Builder().withInitials("BB").withShape(shape))
        );
        new Metadata(
                "This Fin Agent has a very long and boring name that overflows",
                "AI Agent",
                Long.valueOf(System.currentTimeMillis()),
                Collections.singletonList(new Avatar.Builder().withInitials("BB").withShape(shape))
        );
    }


    /**
     * changed carries the caller's per-argument change bits, three per parameter from bit 1.
     * changed1 flags defaulted arguments by parameter index: 0x40 is showDetails (index 6) and
     * 0x80 is onClick (index 7).
     */
    public static final void renderAiAnswerCard(ArrayList avatarWrappers, String title, Modifier2 modifier, String subtitle, Long timestamp, AiAnswerInfo aiAnswerInfo, boolean showDetails, Function0 onClick, boolean metaData, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(1339353339);
        int dirtyBase;
        // A slot is compared here only when the caller left it at 0. Otherwise the caller's bits
        // are kept as they are, which avoids a second comparison.
        if ((changed & 6) == 0) {
            dirtyBase = (composer.changedInstance(avatarWrappers) ? 4 : 2) | changed;
        } else {
            dirtyBase = changed;
        }
        // The modifier's slot (bits 7-9) is set to 0x180 without any comparison, so the modifier
        // never prevents the body from being skipped.
        int dirty = ((changed & 0x30) == 0 ? dirtyBase | (composer.changed(title) ? 32 : 16) : dirtyBase) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(subtitle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(timestamp) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(aiAnswerInfo) ? 131072 : 65536;
        }
        int defaultShowDetails = changed1 & 0x40;
        if (defaultShowDetails != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(showDetails) ? 1048576 : 524288;
        }
        int defaultOnClick = changed1 & 0x80;
        Function0 pushConfig;
        if (defaultOnClick != 0) {
            dirty |= 0xc00000;
            pushConfig = onClick;
        } else if ((0xc00000 & changed) == 0) {
            pushConfig = onClick;
            dirty |= composer.changedInstance(onClick) ? 8388608 : 4194304;
        } else {
            pushConfig = onClick;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changed(metaData) ? 67108864 : 33554432;
        }
        Modifier2 effectiveModifier;
        // Skipping requires the "unchanged" low bit of every slot (2, 16, 128, ...) to be set. For
        // example, if title changed, its slot holds 32 instead of 16, bit 4 is clear, the masked
        // value is no longer 0x2492492, and the body runs.
        if ((0x2492493 & dirty) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            effectiveModifier = modifier;
        } else {
            // Defaults take effect only when the body runs, so a defaulted showDetails becomes
            // false here.
            showDetails = defaultShowDetails != 0 ? false : showDetails;
            ComposeCompositionLocal canClickAction = ComposerCompanion.empty;
            // A defaulted onClick becomes a remembered Unused(24) instance. It is created on the
            // first composition at this call site and reused on later ones.
            if (defaultOnClick != 0) {
                composer.startReplaceGroup(1369357423);
                Object p = composer.rememberedValue();
                if (p == canClickAction) {
                    p = new Unused(24);
                    composer.updateRememberedValue(p);
                }
                pushConfig = (Function0) p;
                composer.end(false);
            }
            ModifierCompanion sourcesInlineIconSize = ModifierCompanion.instance;
            // With metaData, the row keeps its natural width and spaces its children 16 apart.
            // Without it, the row fills the available width and packs its children to the start.
            Modifier2 rowModifier = metaData ? sourcesInlineIconSize : SizeModifier.fillMaxWidth(sourcesInlineIconSize, 1.0F);
            RowLayoutResult rowMeasurePolicy = ColumnArrangement.measurePolicy(metaData ? ColumnSpecProvider.spacedBy(16) : ColumnSpecProvider.start, Alignment.top, composer, 48);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionContext compositionContext = composer.getCurrentCompositionLocalMap();
            Modifier2 modifiedModifier = ModifierLayout.materialize(rowModifier, composer);
            ComposeNodeRoot.companion.getClass();
            ComposeNodeFactory nodeFactory = ComposeLayoutNode.constructor;
            // Emits the row's layout node. The node is created on first insertion and reused
            // afterwards, then the measure policy, composition locals, key hash and modifier are
            // written into it. end(true) further down closes this node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(ComposeLayoutNode.setMeasurePolicy, rowMeasurePolicy, composer);
            ComposerKt.set(ComposeLayoutNode.setLocalMap, compositionContext, composer);
            Integer keyHash = hashCode;
            ComposerKt.set(ComposeLayoutNode.setKeyHash, keyHash, composer);
            ComposerKt.apply(ComposeLayoutNode.applyKeyHash, composer);
            ComposerKt.set(ComposeLayoutNode.setModifier, modifiedModifier, composer);
            boolean fill = !metaData;
            if (!(1.0F > 0.0)) {
                LogStrings.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The header takes the remaining width through a weight of 1 and fills it only when
            // metaData is false. The mask 0xfc7e keeps the slots for the list, title, subtitle and
            // timestamp, and clears the modifier slot because the weight element replaces the
            // modifier.
            PurchaseUtils.productDetails(avatarWrappers, title, new LayoutWeightElement(1.0F, fill), subtitle, timestamp, composer, dirty & 0xfc7e, 0);
            composer.startReplaceGroup(1671339806);
            // The info button and its dialog are composed only when aiAnswerInfo is non-null.
            if (aiAnswerInfo != null) {
                composer.startReplaceGroup(1468358733);
                // The dialog's visibility is a remembered Boolean state that starts as false. The
                // dismiss and button actions below are each remembered once and bound to this same
                // state.
                Object stateValue = composer.rememberedValue();
                if (stateValue == canClickAction) {
                    stateValue = ComposerKt.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(stateValue);
                }
                MutableState showDialog = (MutableState) stateValue;
                composer.end(false);
                composer.startReplaceGroup(1671341880);
                if ((Boolean) showDialog.getValue()) {
                    composer.startReplaceGroup(1468363905);
                    Object dismissValue = composer.rememberedValue();
                    if (dismissValue == canClickAction) {
                        dismissValue = new StateAction(showDialog, 21);
                        composer.updateRememberedValue(dismissValue);
                    }
                    Function0 onDismiss = (Function0) dismissValue;
                    composer.end(false);
                    // The mask moves showDetails from bits 19-21 into slot 1 and onClick from bits
                    // 22-24 into slot 3, matching their positions in showInfoDialog. The onDismiss
                    // slot is fixed at 0x180.
                    LifecycleProvider.showInfoDialog(aiAnswerInfo, showDetails, onDismiss, pushConfig, composer, dirty >> 15 & 0x70 | 0x180 | dirty >> 12 & 0x1c00);
                }
                composer.end(false);
                Modifier2 iconModifier = SizeModifier.size(sourcesInlineIconSize, 24);
                composer.startReplaceGroup(1468373024);
                Object openValue = composer.rememberedValue();
                if (openValue == canClickAction) {
                    openValue = new StateAction(showDialog, 22);
                    composer.updateRememberedValue(openValue);
                }
                Function0 effectiveOnPartClick = (Function0) openValue;
                composer.end(false);
                // The icon button is 24 units square and shows TensorType.infoIcon.
                ButtonDefaults.iconButton(effectiveOnPartClick, iconModifier, false, null, null, TensorType.infoIcon, composer, 1572918, 60);
            }
            composer.end(false);
            composer.end(true);
            // Once the body has run, the restart lambda receives the plain Modifier companion
            // instead of the modifier argument.
            effectiveModifier = sourcesInlineIconSize;
        }
        // When a scope is returned, it stores a lambda that calls this function again with the
        // resolved arguments and the original masks, so that only this function recomposes.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AiAnswerCardRestart(avatarWrappers, title, effectiveModifier, subtitle, timestamp, aiAnswerInfo, showDetails, pushConfig, metaData, changed, changed1);
        }
    }


    /**
     * blockTypeMap is the part's ChatPosition and chooses the bubble corners through
     * buildBlockStyle. In changed1, bits 4, 8, 0x10, 0x40 and 0x80 mark modifier, senderDisplay,
     * chatRowStyle, hasAvatar and onRetry as defaulted.
     */
    public static final void renderPart(Part part, ChatPosition blockTypeMap, Modifier2 modifier, String senderDisplay, ChatRowStyle chatRowStyle, Function1 onLinkClick, boolean hasAvatar, Function0 onRetry, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(-1309169645);
        // The part's slot is always compared by instance, even when the caller supplied bits for
        // it.
        int dirtyBase = (composer.changedInstance(part) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirtyBase |= composer.changed(blockTypeMap) ? 32 : 16;
        }
        int defaultModifier = changed1 & 4;
        int dirtyWithModifier;
        Modifier2 effectiveModifier;
        if (defaultModifier != 0) {
            dirtyWithModifier = dirtyBase | 0x180;
            effectiveModifier = modifier;
        } else {
            effectiveModifier = modifier;
            dirtyWithModifier = dirtyBase | (composer.changed(modifier) ? 256 : 128);
        }
        int defaultSender = changed1 & 8;
        String effectiveSenderDisplay;
        if (defaultSender != 0) {
            dirtyWithModifier |= 0xc00;
            effectiveSenderDisplay = senderDisplay;
        } else if ((changed & 0xc00) == 0) {
            effectiveSenderDisplay = senderDisplay;
            dirtyWithModifier |= composer.changed(senderDisplay) ? 2048 : 1024;
        } else {
            effectiveSenderDisplay = senderDisplay;
        }
        int defaultStyle = changed1 & 0x10;
        int dirtyWithStyle;
        ChatRowStyle effectiveStyle;
        if (defaultStyle != 0) {
            dirtyWithStyle = dirtyWithModifier | 0x6000;
            effectiveStyle = chatRowStyle;
        } else {
            effectiveStyle = chatRowStyle;
            dirtyWithStyle = dirtyWithModifier | (composer.changed(chatRowStyle) ? 16384 : 8192);
        }
        if ((0x30000 & changed) == 0) {
            dirtyWithStyle |= composer.changedInstance(onLinkClick) ? 131072 : 65536;
        }
        int defaultHasAvatar = changed1 & 0x40;
        int dirtyWithAvatar;
        if (defaultHasAvatar != 0) {
            dirtyWithAvatar = dirtyWithStyle | 0x180000;
        } else {
            dirtyWithAvatar = dirtyWithStyle | (composer.changed(hasAvatar) ? 1048576 : 524288);
        }
        int defaultOnRetry = changed1 & 0x80;
        int dirty;
        if (defaultOnRetry != 0) {
            dirty = dirtyWithAvatar | 0xc00000;
        } else {
            dirty = dirtyWithAvatar | (composer.changedInstance(onRetry) ? 8388608 : 4194304);
        }
        Function0 showWarmup;
        // 0x492492 is the "unchanged" bit in each of the eight slots, and every one must be set
        // for the body to be skipped.
        if ((dirty & 0x492493) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            showWarmup = onRetry;
        } else {
            // When the body runs, the defaults are applied: an empty modifier, no sender line, no
            // chat style, the avatar shown, and a remembered Unused(24) as onRetry.
            if (defaultModifier != 0) {
                effectiveModifier = ModifierCompanion.instance;
            }
            BottomMetadata bottomMetadata = null;
            if (defaultSender != 0) {
                effectiveSenderDisplay = null;
            }
            if (defaultStyle != 0) {
                effectiveStyle = null;
            }
            if (defaultHasAvatar != 0) {
                hasAvatar = true;
            }
            if (defaultOnRetry != 0) {
                composer.startReplaceGroup(1683370846);
                Object p = composer.rememberedValue();
                if (p == ComposerCompanion.empty) {
                    p = new Unused(24);
                    composer.updateRememberedValue(p);
                }
                showWarmup = (Function0) p;
                composer.end(false);
            } else {
                showWarmup = onRetry;
            }
            int shifted = dirty >> 3;
            BlockStyle blockStyle = buildBlockStyle(blockTypeMap, composer);
            composer.startReplaceGroup(1683377777);
            // A sender line under the content is built only when senderDisplay is non-null. With a
            // chat style, the text is joined with the style's prefix, keeps the style's emphasis,
            // and is indented by the bubble's start padding in the current density. Without a chat
            // style, it is the plain text with no indent, and both forms use 4 as their first
            // spacing value.
            if (effectiveSenderDisplay != null) {
                composer.startReplaceGroup(1683378325);
                bottomMetadata = effectiveStyle != null
                        ? new BottomMetadata(PartRenderer.joinLabel(effectiveStyle.prefix, effectiveSenderDisplay), new x3.f_2(4.0F), effectiveStyle.emphasized, new x3.f_2(AspectRatioModifiers.startPadding(blockStyle.bubble.padding, (DensityHolder) composer.consume(ComposeLocals.densityHolder))))
                        : new BottomMetadata(effectiveSenderDisplay, new x3.f_2(4.0F), false, new x3.f_2(0.0F));
                composer.end(false);
            }
            composer.end(false);
            // Wraps the block content as a composable lambda that captures the resolved style,
            // avatar flag and retry action.
            ComposableLambda composableLambda = ComposableLambdaFactory.composableLambda(1035960646, new PartBlockLambda(effectiveStyle, blockStyle, onLinkClick, hasAvatar, showWarmup), composer);
            // The mask keeps the part's slot, moves the modifier from bits 7-9 to slot 1, and sets
            // 0x180000 for the lambda at index 6. The final 32 marks the null at index 5 as
            // defaulted.
            PartRenderer.render(part, effectiveModifier, bottomMetadata, Alignment.start, blockStyle.contentPadding, null, composableLambda, composer, 0xe & dirty | 0x180000 | shifted & 0x70, 32);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PartRestartLambda(part, blockTypeMap, effectiveModifier, effectiveSenderDisplay, effectiveStyle, onLinkClick, hasAvatar, showWarmup, changed, changed1);
        }
    }


    /**
     * Bit 16 of changed1 marks brushStyle (index 4) as defaulted, and a defaulted brush becomes
     * null once the body runs.
     */
    public static final void renderBlock(Block block, BlockStyle blockStyle, Function0 onClick, Function1 onLinkClick, BrushStyle brushStyle, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(-121976830);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(block) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(blockStyle) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onLinkClick) ? 2048 : 1024;
        }
        int defaultBrush = changed1 & 16;
        BrushStyle effectiveBrush;
        if (defaultBrush != 0) {
            dirty |= 0x6000;
            effectiveBrush = brushStyle;
        } else if ((changed & 0x6000) == 0) {
            effectiveBrush = brushStyle;
            dirty |= composer.changed(brushStyle) ? 16384 : 8192;
        } else {
            effectiveBrush = brushStyle;
        }
        // 9362 (0x2492) is the "unchanged" bit for all five slots.
        if ((dirty & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (defaultBrush != 0) {
                effectiveBrush = null;
            }
            Modifier2 baseModifier = ModifierCompanion.instance;
            // Without a brush the block is clipped to the style's shape.
            Modifier2 blockModifier = effectiveBrush == null ? ClipModifiers.clip(baseModifier, blockStyle.shape) : baseModifier;
            // The content colour is derived from the bubble's background colour. Text, however,
            // uses the theme's primary text colour, read from the colors composition local.
            long contentColorValue = ComposeLocalConfiguration.contentColorFor(blockStyle.bubble.backgroundColor, composer);
            Color2 contentColor = new Color2(contentColorValue);
            BlockRenderTextStyle defaultTextStyle = BlockRenderTextStyle.defaultStyle;
            composer.startReplaceGroup(159743073);
            LocalConfig colors = (LocalConfig) composer.consume(ThemeDefaults.colorsLocal);
            composer.end(false);
            long text = colors.primaryText;
            BlockRenderTextStyle textStyle = BlockRenderTextStyle.withColor(defaultTextStyle, new Color2(text));
            BlockRenderData renderData2 = new BlockRenderData(block, contentColor, null, null, textStyle, 12);
            // The first mask shifts onClick from slot 2 to slot 8 (bits 25-27) of
            // BlockContent.render. The second mask covers arguments from index 10 on: the constant
            // true at slot 0 is fixed with 6, and a shift of 6 puts onLinkClick and the brush into
            // slots 1 and 2.
            int shifted = dirty >> 6;
            BlockContent.render(blockModifier, renderData2, false, null, false, null, null, 0L, onClick, null, true, onLinkClick, effectiveBrush, false, null, composer, dirty << 18 & 0xe000000, shifted & 0x70 | 6 | shifted & 0x380, 25340);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DelegatingLambda(block, blockStyle, onClick, onLinkClick, effectiveBrush, changed, changed1, 6);
        }
    }

    /**
     * Called from PartBlockLambda, where hasChatStyle is true when renderPart was given a chat row
     * style.
     */
    public static final void renderPartContent(Part part, BlockStyle blockStyle, Function0 onClick, Function1 onLinkClick, boolean hasAvatar, Function0 onRetry, boolean hasChatStyle, Composer composer, int changed) {
        composer.startRestartGroup(1418648640);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(part) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(blockStyle) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onLinkClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(hasAvatar) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changedInstance(onRetry) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.changed(hasChatStyle) ? 1048576 : 524288;
        }
        // 0x92492 requires the "unchanged" bit in all seven slots.
        if ((599187 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            List<Block> blocks = part.getBlocks();
            composer.startReplaceGroup(1425999604);
            // The grouping is recomputed only on the first composition or when the blocks list
            // differs from the last one. Otherwise the remembered grouped list is reused.
            boolean blocksChanged = composer.changed(blocks);
            Object remembered = composer.rememberedValue();
            if (blocksChanged || remembered == ComposerCompanion.empty) {
                List<Block> currentBlocks = part.getBlocks();
                remembered = BlockGrouping.group(currentBlocks);
                composer.updateRememberedValue(remembered);
            }
            List groupedBlocks = (List) remembered;
            composer.end(false);
            ComposableLambda header = ComposableLambdaFactory.composableLambda(-2012690107, new ScreenContentLambda(hasChatStyle, part, hasAvatar, onRetry), composer);
            // The metadata header is shown only when the part has metadata and no chat style is in
            // use. In the mask, 0x36c00 fills slots 3 to 5, which are the three composable
            // lambdas, and blockStyle's slot 1 is passed through.
            PartColumn.render(groupedBlocks, blockStyle, part.getMetadata() != null && !hasChatStyle, header,
                    ComposableLambdaFactory.composableLambda(1519437155, new ActionHandler(blockStyle, onClick, onLinkClick), composer),
                    ComposableLambdaFactory.composableLambda(214045783, new ConversationComposableLambda(blockStyle, onClick, onLinkClick, 4), composer),
                    null, composer, 0x36c00 | dirty & 0x70);
        }

        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DeltaCallback(part, blockStyle, onClick, onLinkClick, hasAvatar, onRetry, hasChatStyle, changed);
        }
    }


    /**
     * Reads the theme colors local twice: once for the bubble background and once for its 1-unit
     * border colour. Corner radii by position: MIDDLE gives 4, 20, 20, 4; TOP gives 20, 20, 20, 4;
     * BOTTOM gives 4, 20, 20, 20; any other value gives 20 on all four corners.
     */
    public static final BlockStyle buildBlockStyle(ChatPosition blockTypeMap, Composer composer) {
        composer.startReplaceGroup(1658672574);
        float dp20 = 20;
        float dp4 = 4;
        composer.startReplaceGroup(159743073);
        CompositionLocal colorsLocal = ThemeDefaults.colorsLocal;
        LocalConfig result = (LocalConfig) composer.consume(colorsLocal);
        composer.end(false);
        long background = result.bubbleBackground;
        float dp16 = 16;
        float dp12 = 12;
        // The bubble is padded 16, 12, 16, 12.
        PaddingSpec paddings = new PaddingSpec(dp16, dp12, dp16, dp12);
        ChatPosition bottom = ChatPosition.BOTTOM;
        ChatPosition middle = ChatPosition.MIDDLE;
        // Corners next to neighbouring parts of the same group are less rounded.
        Shape shape = ShapeFactory.roundedCorners(blockTypeMap != bottom && blockTypeMap != middle ? dp20 : dp4, dp20, dp20,
                blockTypeMap != ChatPosition.TOP && blockTypeMap != middle ? dp20 : dp4);
        composer.startReplaceGroup(159743073);
        LocalConfig result2 = (LocalConfig) composer.consume(colorsLocal);
        composer.end(false);
        ComposeBrush composeBrush = BackgroundModifiers.borderStroke(1, result2.bubbleBorder);
        BlockBubbleStyle bubbleStyle = new BlockBubbleStyle(background, paddings, shape, composeBrush);
        // Blocks inside the bubble get 16 units on each side and none above or below. Their
        // radius-8 shape is what renderBlock clips to when a block has no brush.
        PaddingSpec contentPadding = AspectRatioModifiers.paddingValues(dp16, 0.0F, dp16, 0.0F, 10);
        Shape blockShape = ShapeFactory.rounded(8);
        BlockStyle blockStyle = new BlockStyle(bubbleStyle, contentPadding, blockShape);
        composer.end(false);
        return blockStyle;
    }

    /**
     * Wraps text in a single paragraph block, which becomes the cell's only content.
     */
    public static final TableCell.Builder createCell(String text) {
        return new TableCell.Builder().withContent(Collections.singletonList(new Block.Builder().withText(text)
                .withType(BlockType.PARAGRAPH.getSerializedName())));
    }

}
