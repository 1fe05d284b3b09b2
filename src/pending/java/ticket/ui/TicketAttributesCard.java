/*
 * Composable body of a ticket details card, run with a composer and change flags. It emits a
 * column padded by 16 that contains a rounded card row, made of an icon and text with an
 * emphasized notification phrase followed by the ticket title. When the ticket has attributes, a
 * second column lists each attribute's name above its value. Values are rendered by attribute
 * subtype: plain text for primitive, list and unsupported values, a formatted date for date-time
 * values, and a FileList for file values. Any other subtype throws a failure.
 */
package ticket.ui;

import ai.ixtalia.android.R;

import app.result2.Unit;

import app.lambdas.BorderModifiers;

import composables.CompositionContext;

import dates.DateFormatter;

import app.coroutine2.BackgroundModifiers;

import app.paywall2.ComposeFailure;

import fonts.FontWeights;

import functions.SuspendFunction2;

import app.sntp.ColorFactory;

import io.intercom.android.sdk.models.Ticket;

import java.util.ArrayList;

import layout.ArrangementSpec;
import layout.AspectRatioModifiers;
import layout.BoxAlignment;
import layout.BoxLayoutResult;
import layout.BoxMeasurePolicy;
import layout.ColumnArrangement;
import layout.ColumnSpecProvider;
import layout.SizeModifier;

import app.ui4.IconBox;
import app.ui4.Surface2;

import node.ComposeLayoutNode;
import node.ComposeNodeFactory;
import node.ComposeNodeRoot;
import node.NodeSetter;
import node.NodeSetterBlock;

import runtime.ComposeRuntime;
import runtime.Composer;

import shapes.ShapeFactory;

import text.AnnotatedBuilder;
import text.Brush;
import text.Font;
import text.ParagraphStyle;

import app.intercom.theme.ThemeState;

import ui.Alignments;
import ui.HorizontalAlignment;
import app.layout.Modifier2;
import app.layout.ModifierCompanion;
import app.layout.ModifierLayout;
import app.layout.VerticalAlignment;

import app.util5.IconResolver;
import app.util5.OfferSectionUi;
import app.util5.PlaybackUtils;

public final class TicketAttributesCard implements SuspendFunction2 {
    /**
     * Supplies the title and the attribute list, which are read on each composing pass.
     */
    public final TicketDetails model;

    public TicketAttributesCard(TicketDetails ticketDetails) {
        this.model = ticketDetails;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Mask 3 keeps the 1 and 2 bits. The body is skipped only when the value is exactly 2 and
        // the composer allows skipping, so a set 1 bit always recomposes.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            // 16 is used as the outer padding, the icon size, the gap between icon and text, and
            // the spacer after each attribute.
            float outerPadding = 16;
            ModifierCompanion modifierCompanion = ModifierCompanion.Default;
            Modifier2 paddedModifier = AspectRatioModifiers.paddingAll(modifierCompanion, outerPadding);
            ArrangementSpec arrangementSpec = ColumnSpecProvider.columnArrangement;
            HorizontalAlignment horizontalAlignment = Alignments.center;
            BoxMeasurePolicy columnPolicy = BoxAlignment.measurePolicy(arrangementSpec, horizontalAlignment, composer, 0);
            // Folds the 64-bit compound key to an int. Each node below folds its own key at the
            // point it is emitted.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap = composer.currentCompositionLocalMap();
            Modifier2 resolvedModifier = ModifierLayout.resolve(paddedModifier, composer);
            ComposeNodeRoot.Companion.getClass();
            ComposeNodeFactory nodeFactory = ComposeLayoutNode.factory;
            // Every node follows the same order: start, create or reuse, then measure policy,
            // local map, key hash, key-hash block and modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeLayoutNode.setMeasurePolicy;
            ComposeRuntime.setNodeValue(setMeasurePolicy, columnPolicy, composer);
            NodeSetter setLocalMap = ComposeLayoutNode.setLocalMap;
            ComposeRuntime.setNodeValue(setLocalMap, localMap, composer);
            Integer keyHashValue = Integer.valueOf(keyHash);
            NodeSetter setKeyHash = ComposeLayoutNode.setCompositeKeyHash;
            ComposeRuntime.setNodeValue(setKeyHash, keyHashValue, composer);
            NodeSetterBlock keyHashBlock = ComposeLayoutNode.keyHashBlock;
            ComposeRuntime.applyNodeBlock(keyHashBlock, composer);
            NodeSetter setModifier = ComposeLayoutNode.setModifier;
            ComposeRuntime.setNodeValue(setModifier, resolvedModifier, composer);
            VerticalAlignment verticalAlignment = Alignments.top;
            // The card modifier is built inside-out: clip to 8-rounded corners, paint the theme
            // card background, then take full width. Padding of 12 is added after that.
            Modifier2 cardModifier = SizeModifier.fillMaxWidth(BackgroundModifiers.background(BorderModifiers.clip(modifierCompanion, ShapeFactory.rounded(8)), ThemeState.colors(composer).cardBackground, ColorFactory.Default), 1.0F);
            float innerPadding = 12;
            Modifier2 paddedCardModifier = AspectRatioModifiers.paddingAll(cardModifier, innerPadding);
            BoxLayoutResult rowPolicy = ColumnArrangement.measurePolicy(ColumnSpecProvider.rowArrangement, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext rowLocalMap = composer.currentCompositionLocalMap();
            Modifier2 resolvedRowModifier = ModifierLayout.resolve(paddedCardModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.setNodeValue(setMeasurePolicy, rowPolicy, composer);
            ComposeRuntime.setNodeValue(setLocalMap, rowLocalMap, composer);
            ComposeRuntime.setNodeValue(setKeyHash, rowKeyHash, composer);
            ComposeRuntime.applyNodeBlock(keyHashBlock, composer);
            ComposeRuntime.setNodeValue(setModifier, resolvedRowModifier, composer);
            Modifier2 iconModifier = SizeModifier.size(AspectRatioModifiers.paddingEdges(modifierCompanion, 0.0f, 4, 0.0f, 0.0f, 13), outerPadding);
            IconBox.Icon(IconResolver.resolve(2131231108, 0, composer), null, iconModifier, ThemeState.colors(composer).iconColor.value, composer, 440, 0);
            AspectRatioModifiers.spacer(SizeModifier.width(modifierCompanion, outerPadding), composer);
            Brush bodyStyle = ThemeState.typography(composer).bodyStyle;
            composer.startReplaceGroup(1807110638);
            // The text is one annotated string: a styled lead phrase, then the title in the base
            // style.
            AnnotatedBuilder annotatedBuilder = new AnnotatedBuilder();
            composer.startReplaceGroup(1807112122);
            // pushStyle returns an index that pop must receive. The finally block closes the style
            // range even if an append throws.
            int styleIndex = annotatedBuilder.pushStyle(new ParagraphStyle(0L, 0L, FontWeights.emphasis, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
            try {
                annotatedBuilder.append(OfferSectionUi.getStringResource(R.string.intercom_youll_be_notified_here_and_by_email, composer));
                annotatedBuilder.append(" ");
            } finally {
                annotatedBuilder.pop(styleIndex);
            }
            composer.end(false);
            TicketDetails ticketDetails = this.model;
            String title = ticketDetails.title;
            // The attributes are read here but only used after the card row is closed.
            ArrayList attributes = ticketDetails.attributes;
            annotatedBuilder.append(title);
            // The title is appended after the pop, so it takes only the body style.
            Font annotatedText = annotatedBuilder.build();
            composer.end(false);
            // The line height is a packed 22, and the theme text color and body style apply to
            // both parts of the text.
            Surface2.AnnotatedText(annotatedText, null, ThemeState.colors(composer).textColor.value, 0L, null, 0L, null, PlaybackUtils.packIntToLong(22), 0, false, 0, 0, null, null, bodyStyle, composer, 0, 48, 260090);
            // Closes the card row node, so the spacer and list below are children of the outer
            // column.
            composer.end(true);
            AspectRatioModifiers.spacer(SizeModifier.height(modifierCompanion, 24), composer);
            // This replace group wraps the optional list, so its presence or absence is tracked as
            // one group.
            composer.startReplaceGroup(-711350793);
            // With no attributes, nothing is emitted beyond the 24 spacer above and this empty
            // group.
            if (!attributes.isEmpty()) {
                // The attribute column gets horizontal padding of 12 and full width.
                Modifier2 listModifier = AspectRatioModifiers.paddingSymmetric(modifierCompanion, innerPadding, 0.0f, 2).then(SizeModifier.fillWidth);
                BoxMeasurePolicy listPolicy = BoxAlignment.measurePolicy(arrangementSpec, horizontalAlignment, composer, 0);
                int listKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionContext listLocalMap = composer.currentCompositionLocalMap();
                Modifier2 resolvedListModifier = ModifierLayout.resolve(listModifier, composer);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.setNodeValue(setMeasurePolicy, listPolicy, composer);
                ComposeRuntime.setNodeValue(setLocalMap, listLocalMap, composer);
                ComposeRuntime.setNodeValue(setKeyHash, listKeyHash, composer);
                ComposeRuntime.applyNodeBlock(keyHashBlock, composer);
                ComposeRuntime.setNodeValue(setModifier, resolvedListModifier, composer);
                // The loop sits in its own replace group, so a changing number of attributes stays
                // inside it.
                composer.startReplaceGroup(1807143465);
                for (Ticket.TicketAttribute ticketAttribute : (ArrayList<Ticket.TicketAttribute>) attributes) {
                    // Each entry starts with its name in the title style and a gap of 2. Its value
                    // follows, rendered by subtype.
                    Surface2.Text(ticketAttribute.getName(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ThemeState.typography(composer).titleStyle, composer, 0, 0, 131070);
                    AspectRatioModifiers.spacer(SizeModifier.height(modifierCompanion, 2), composer);
                    if (ticketAttribute instanceof Ticket.TicketAttribute.PrimitiveAttribute) {
                        // Each subtype branch uses its own group key, so a position that switches
                        // subtype does not reuse the other branch's slots.
                        composer.startReplaceGroup(2134715913);
                        String value = ((Ticket.TicketAttribute.PrimitiveAttribute) ticketAttribute).getValue();
                        Surface2.Text(value, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ThemeState.typography(composer).bodyStyle, composer, 0, 0, 131070);
                        composer.end(false);
                    } else if (ticketAttribute instanceof Ticket.TicketAttribute.ListAttribute) {
                        composer.startReplaceGroup(2135020457);
                        String listValue = ((Ticket.TicketAttribute.ListAttribute) ticketAttribute).getValue();
                        Surface2.Text(listValue, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ThemeState.typography(composer).bodyStyle, composer, 0, 0, 131070);
                        composer.end(false);
                    } else if (ticketAttribute instanceof Ticket.TicketAttribute.DateTimeAttribute) {
                        // The value must be a decimal integer, or Long.parseLong throws
                        // NumberFormatException. Example: "90" becomes 90000 milliseconds before
                        // formatting.
                        composer.startReplaceGroup(2135335386);
                        // The attribute holds seconds since the epoch.
                        String formattedDate = DateFormatter.format(Long.parseLong(((Ticket.TicketAttribute.DateTimeAttribute) ticketAttribute).getValue()) * 1000, "dd-MM-yyy, HH:mm");
                        // Dereferences the formatted text, so a null result fails here with
                        // NullPointerException.
                        formattedDate.getClass();
                        Surface2.Text(formattedDate, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ThemeState.typography(composer).bodyStyle, composer, 0, 0, 131070);
                        composer.end(false);
                    } else if (ticketAttribute instanceof Ticket.TicketAttribute.FilesAttribute) {
                        composer.startReplaceGroup(2135835354);
                        // File values render as a FileList with a null modifier and zero change
                        // flags, so FileList computes its own change bits.
                        FileComposables.FileList(null, ((Ticket.TicketAttribute.FilesAttribute) ticketAttribute).getValue(), composer, 0);
                        composer.end(false);
                    } else if (ticketAttribute instanceof Ticket.TicketAttribute.UnSupported) {
                        composer.startReplaceGroup(2136019990);
                        // Unsupported values are shown through their toString.
                        String unsupportedValue = ((Ticket.TicketAttribute.UnSupported) ticketAttribute).getValue().toString();
                        Surface2.Text(unsupportedValue, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ThemeState.typography(composer).bodyStyle, composer, 0, 0, 131070);
                        composer.end(false);
                    } else {
                        // Reached only for a subtype that no branch handles, and the failure is
                        // thrown during composition.
                        throw ComposeFailure.createFailure(1592882332, composer, false);
                    }
                    // A spacer of 16 follows every attribute, including the last one.
                    AspectRatioModifiers.spacer(SizeModifier.height(modifierCompanion, outerPadding), composer);
                }
                // Closes the loop group, then the attribute column node.
                composer.end(false);
                composer.end(true);
            }
            // Closes the optional-list group, then the outer column node.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
