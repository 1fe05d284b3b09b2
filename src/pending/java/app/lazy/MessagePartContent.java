/*
 * Draws one row of a conversation list inside a box scope, picking the composable for the row's
 * concrete type. invoke first settles the top spacing from the row type, its grouping position and
 * the row before it, then adds enter and exit animations for typing, loading and sending rows, and
 * finally dispatches to a per-type renderer inside its own replaceable group. Callbacks and the
 * expanded flag come from the constructor and are handed to the renderers; callbacks that capture
 * the row are remembered and rebuilt when the callback or row changes. Unknown row types end in an
 * error report or an exception.
 */
package app.lazy;

import a30.Function0;
import a30.Function1;
import a30.Function2;
import a30.Function3;
import ai.ixtalia.android.R;
import android.content.Context;
import android.text.format.DateFormat;
import app.avatar.AvatarWrapper;
import app.callbacks.SuggestionCallback;
import app.chat.state.CardPart;
import app.chat.state.ChapterModel;
import app.chat.state.ChatMessagePart;
import app.chat.state.DateSeparatorPart;
import app.chat.state.DeferredMessage;
import app.chat.state.DeltaCallback;
import app.chat.state.ItemListPart;
import app.chat.state.LinkPart;
import app.chat.state.ListRow;
import app.chat.state.LoadingPart;
import app.chat.state.MessageLayout;
import app.chat.state.MessageReactions;
import app.chat.state.MessageSession;
import app.chat.state.PagingStateHolder;
import app.chat.state.PagingStore;
import app.chat.state.ParticipantPart;
import app.chat.state.PlaceholderPart;
import app.chat.state.StatePart;
import app.chat.state.SuggestionPart;
import app.chat.state.TextPart;
import app.chat.state.TicketStatusRow;
import app.chat.state.TlvKey;
import app.chat.state.TypingPart;
import app.compose2.SuggestionComposables;
import app.dispatch2.AnimationSpecFactory;
import app.dispatch2.TweenSpec;
import app.dispatch5.CallbackDispatcher;
import app.integration.LocaleResolver;
import app.intercom.ui2.DeliveryFailure;
import app.intercom.ui2.MessageBubble;
import app.intercom.ui2.PartComposables;
import app.layout.Modifier2;
import app.layout.ModifierCompanion;
import app.paywall2.ComposeFailure;
import app.result2.Unit;
import app.util5.AbstractEventHandler;
import app.util5.AppUtils3;
import app.util5.AuthResponseMapper;
import app.util5.CardComposables;
import app.util5.ChatViews;
import app.util5.ComposeHelpers5;
import app.util5.ComposeJsonHelper;
import app.util5.IntercomComposables;
import app.util5.ItemComposables;
import app.util5.JsonUtils2;
import app.util5.OfferSectionUi;
import app.util5.PreferencesFileResolver;
import app.util5.PurchaseInfo;
import app.util5.UiRenderUtils;
import io.intercom.android.sdk.models.Part;
import j0.AspectRatioModifiers;
import j0.SizeModifier;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import k1.Composer;
import k1.ComposerCompanion;
import k1.EmptyMarker;
import k1.MutableState;
import l0.BoxScope;
import logging.fallback.ElementUtils;
import n0.AnimationPair;
import n20.IterablesKt;
import uc.ErrorReporter;

public final class MessagePartContent implements Function3 {
    public final Context context;
    /**
     * Read on every invoke; when it holds true and variant equals index, the row gets compact
     * spacing without any type checks.
     */
    public final MutableState expandedState;
    /**
     * Holds the constructor's second argument while variant holds the first; invoke compares the
     * two and reads parts at variant - 1 as the previous row.
     */
    public final int index;
    public final Function1 linkColor;
    public final ListRow message;
    public final Function1 onImageClick;
    public final Function1 onLinkClick;
    public final Function0 onAction;
    public final Function0 onDismiss;
    public final Function1 onMessageClick;
    public final Function1 onReactionClick;
    public final Function1 onReplyClick;
    public final Function1 onRetryClick;
    public final Function2 onSuggestion;
    /**
     * The full row list, consulted only for the row before this one when the grouping position
     * calls for it.
     */
    public final List parts;
    public final boolean showTimestamp;
    public final int variant;

    /**
     * Arguments are stored as given; the first one, named index, is kept in variant and the second
     * in index.
     */
    public MessagePartContent(int index, int i, ListRow listRow, List list, Function0 function0, Function1 function1, Function1 function12, Context context, Function1 function13, Function1 function14, Function1 function15, Function1 function16, Function2 function2, boolean z, Function0 function02, Function1 function17, MutableState mutableState) {
        this.variant = index;
        this.index = i;
        this.message = listRow;
        this.parts = list;
        this.onAction = function0;
        this.onLinkClick = function1;
        this.onImageClick = function12;
        this.context = context;
        this.onMessageClick = function13;
        this.onReplyClick = function14;
        this.onReactionClick = function15;
        this.onRetryClick = function16;
        this.onSuggestion = function2;
        this.showTimestamp = z;
        this.onDismiss = function02;
        this.linkColor = function17;
        this.expandedState = mutableState;
    }

    @Override // a30.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // obj is the box scope, obj2 the composer and obj3 the change flags; the getClass call
        // rejects a null scope before any drawing.
        BoxScope boxScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int num = ((Number) obj3).intValue();
        boxScope.getClass();
        // When bits 2 and 4 are both clear the caller gave no answer on whether the scope changed,
        // so the composer is asked: 4 means changed, 2 means unchanged.
        if ((num & 6) == 0) {
            num |= composer.changed(boxScope) ? 4 : 2;
        }
        Unit unit = Unit.INSTANCE;
        // Skip recomposition when nothing changed
        if ((num & 19) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return unit;
        }
        // The stored value must be a non-null Boolean; unboxing a null would throw.
        boolean expanded = (Boolean) this.expandedState.getValue();
        ListRow listRow = this.message;
        // Top spacing depends on the row type and its position within a message group
        float f;
        // Expanded shortcut: the row at variant == index takes compact spacing and bypasses the
        // type checks below, so an unrecognized row type reaches the renderer dispatch instead of
        // returning early.
        if (expanded && this.variant == this.index) {
            f = MessageSpacing.compactSpacing;
        } else {
            f = MessageSpacing.defaultSpacing;
            List list = this.parts;
            list.getClass();
            // Date separators get their own spacing and never consult a grouping position.
            if (listRow instanceof DateSeparatorPart) {
                f = MessageSpacing.dateSpacing;
            } else if (!(listRow instanceof TextPart) && !(listRow instanceof CardPart) && !(listRow instanceof ChatMessagePart) && !(listRow instanceof StatePart) && !(listRow instanceof LoadingPart) && !(listRow instanceof TlvKey) && !(listRow instanceof DeferredMessage) && !(listRow instanceof ItemListPart) && !(listRow instanceof ParticipantPart) && !(listRow instanceof TypingPart) && !(listRow instanceof DeltaCallback) && !(listRow instanceof SuggestionPart) && !(listRow instanceof PlaceholderPart) && !(listRow instanceof ChapterModel)) {
                if (!(listRow instanceof TicketStatusRow) && !(listRow instanceof LinkPart)) {
                    ErrorReporter.reportError();
                    return null;
                }
            } else {
                // Only chat message and state rows carry a position; every other grouped type is
                // treated as STANDALONE.
                ChatMessagePart chatMessagePart = listRow instanceof ChatMessagePart ? (ChatMessagePart) listRow : null;
                PagingStateHolder pagingStateHolder = chatMessagePart != null ? chatMessagePart.position : null;
                if (pagingStateHolder == null) {
                    StatePart statePart = listRow instanceof StatePart ? (StatePart) listRow : null;
                    pagingStateHolder = statePart != null ? statePart.position : null;
                    if (pagingStateHolder == null) {
                        pagingStateHolder = PagingStateHolder.STANDALONE;
                    }
                }
                // The branch follows the enum ordinal, so the declaration order of
                // PagingStateHolder decides the spacing; reordering its constants changes which
                // rows are compact or grouped.
                switch (pagingStateHolder.ordinal()) {
                    case 0:
                    case 1:
                        // Ordinals 0 and 1 look at the previous row in parts: spacing turns
                        // compact unless that row is a ticket status or link row, which keeps the
                        // default. The read relies on variant being this row's position with a row
                        // before it.
                        ListRow listRow2 = (ListRow) IterablesKt.elementAt(this.variant - 1, list);
                        if (!(listRow2 instanceof TicketStatusRow) && !(listRow2 instanceof LinkPart)) {
                            f = MessageSpacing.compactSpacing;
                        }
                        break;
                    case 2:
                    case 3:
                        // Ordinals 2 and 3 always use grouped spacing; any ordinal beyond 3 is
                        // reported and yields null.
                        f = MessageSpacing.groupedSpacing;
                        break;
                    default:
                        ErrorReporter.reportError();
                        return null;
                }
            }
        }
        // Only the top edge receives the computed spacing; the other edges stay zero.
        Modifier2 padding = AspectRatioModifiers.padding(ModifierCompanion.INSTANCE, 0.0f, f, 0.0f, 0.0f, 13);
        // Typing and loading rows both enter and exit with the same tween. A chat message row
        // enters with it only while its session is sending and its part state is SENDING, and
        // never gets an exit animation.
        boolean z = listRow instanceof TypingPart;
        TweenSpec enterSpec;
        if (!z) {
            MessageSession sendingSession;
            // The session is assigned inside the condition so the state check reuses it; a chat
            // row that is not sending falls to the branch that leaves the enter spec null.
            if (listRow instanceof ChatMessagePart && (sendingSession = ((ChatMessagePart) listRow).session).isSending && sendingSession.part.getMessageState() == Part.MessageState.SENDING) {
                enterSpec = AnimationSpecFactory.tween(0.0f, 400.0f, null, 5);
            } else if (!(listRow instanceof LoadingPart)) {
                enterSpec = null;
            } else {
                enterSpec = AnimationSpecFactory.tween(0.0f, 400.0f, null, 5);
            }
        } else {
            enterSpec = AnimationSpecFactory.tween(0.0f, 400.0f, null, 5);
        }
        TweenSpec exitSpec;
        if (!z && !(listRow instanceof LoadingPart)) {
            exitSpec = null;
        } else {
            exitSpec = AnimationSpecFactory.tween(0.0f, 400.0f, null, 5);
        }
        // The animation modifier is chained only when at least one spec exists, so rows without
        // animation keep just the padding.
        Modifier2 then = enterSpec != null || exitSpec != null ? padding.then(new AnimationPair(enterSpec, exitSpec)) : padding;
        // Each row type draws inside its own replaceable group with a distinct key, so a row that
        // changes type replaces its composition slots instead of reusing mismatched ones; every
        // start is matched by an end in the same branch.
        if (listRow instanceof TlvKey) {
            composer.startReplaceableGroup(298324451);
            UiRenderUtils.renderAskedAboutPart(SizeModifier.fillFraction(then, 1.0f), ((TlvKey) listRow).part, composer, 0);
            composer.endReplaceableGroup(false);
        } else if (listRow instanceof DeferredMessage) {
            composer.startReplaceableGroup(298579271);
            // Deferred messages hand their state and onAction to the animated panel together with
            // the animated padding modifier.
            AbstractEventHandler.ShowAnimatedPanel(((DeferredMessage) listRow).state, this.onAction, then, composer, 384);
            composer.endReplaceableGroup(false);
        } else if (listRow instanceof ItemListPart) {
            composer.startReplaceableGroup(298963950);
            ArrayList items = ((ItemListPart) listRow).items;
            ItemComposables.renderItemList(0, AspectRatioModifiers.paddingSymmetric(SizeModifier.fillFraction(then, 1.0f), 16, 0.0f, 2), this.onLinkClick, items, composer);
            composer.endReplaceableGroup(false);
        } else if (listRow instanceof LoadingPart) {
            composer.startReplaceableGroup(299397361);
            // Loading rows pass their progress and onImageClick to the loading renderer at full
            // width.
            ItemComposables.renderLoadingItem(AspectRatioModifiers.padding(SizeModifier.fillFraction(then, 1.0f), 16, 0.0f, 16, 0.0f, 10), ((LoadingPart) listRow).progress, this.onImageClick, composer, 0);
            composer.endReplaceableGroup(false);
        } else {
            // EMPTY marks a slot never written; each remember block below compares against it
            // before building a callback.
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (listRow instanceof ChatMessagePart) {
                composer.startReplaceableGroup(299863725);
                Modifier2 fillFraction = SizeModifier.fillFraction(then, 1.0f);
                ChatMessagePart chatMessagePart = (ChatMessagePart) listRow;
                MessageSession session = chatMessagePart.session;
                Part part = session.part;
                // Relative time is recomputed from the part's creation time on every composition
                // rather than remembered.
                String formatRelativeTime = ElementUtils.formatRelativeTime(this.context, part.getCreatedAt());
                MessageReactions messageReactions = chatMessagePart.reactions;
                List attachments = session.attachments;
                List extras = session.extras;
                PagingStateHolder position = chatMessagePart.position;
                boolean isGrouped = session.isGrouped;
                MessageLayout layout = chatMessagePart.layout;
                // An inner group wraps the optional failure state, so the remembered retry action
                // keeps a stable slot whether or not the message failed.
                composer.startReplaceableGroup(1810820501);
                DeliveryFailure deliveryFailure;
                if (chatMessagePart.failed) {
                    String failedText = OfferSectionUi.getStringResource(R.string.intercom_failed_delivery, composer);
                    composer.startReplaceableGroup(1810827461);
                    Function1 onMessageClick = this.onMessageClick;
                    // The retry action is rebuilt when onMessageClick or the row instance changes
                    // and reused otherwise; it dispatches through onMessageClick with this row.
                    boolean changed = composer.changed(onMessageClick) | composer.changedInstance(listRow);
                    Object retryAction = composer.rememberedValue();
                    if (changed || retryAction == empty) {
                        retryAction = new CallbackDispatcher(16, onMessageClick, listRow);
                        composer.updateRememberedValue(retryAction);
                    }
                    Function0 onRetry = (Function0) retryAction;
                    composer.endReplaceableGroup(false);
                    deliveryFailure = new DeliveryFailure(failedText, onRetry);
                } else {
                    // Messages that did not fail pass null, so the bubble gets no failure text or
                    // retry action.
                    deliveryFailure = null;
                }
                composer.endReplaceableGroup(false);
                // onRetryClick is passed to the bubble separately from the failure action built
                // above.
                MessageBubble.renderMessage(part, position, isGrouped, fillFraction, formatRelativeTime, messageReactions, this.onReplyClick, attachments, extras, this.onReactionClick, layout, deliveryFailure, this.onRetryClick, composer, 0, 0);
                composer.endReplaceableGroup(false);
            } else if (listRow instanceof DateSeparatorPart) {
                composer.startReplaceableGroup(301368093);
                long epochSeconds = ((DateSeparatorPart) listRow).epochSeconds;
                Context context = this.context;
                context.getClass();
                String str = "";
                // Non-positive timestamps leave the label blank. Seconds are scaled to
                // milliseconds, so 86400 becomes 86400000, then formatted with the locale's best
                // pattern for month name and day.
                if (epochSeconds > 0) {
                    Date date = new Date(epochSeconds * 1000);
                    Locale resolve = LocaleResolver.resolve(context);
                    str = new SimpleDateFormat(DateFormat.getBestDateTimePattern(resolve, "MMMM d"), resolve).format(date);
                    str.getClass();
                }
                AppUtils3.renderLabel(0, SizeModifier.fillFraction(then, 1.0f), str, composer);
                composer.endReplaceableGroup(false);
            } else if (listRow instanceof ParticipantPart) {
                composer.startReplaceableGroup(301654006);
                Modifier2 fillFraction2 = SizeModifier.fillFraction(then, 1.0f);
                ParticipantPart participantPart = (ParticipantPart) listRow;
                // The avatar is wrapped with false before it reaches the event label.
                ComposeHelpers5.showEventLabel(fillFraction2, participantPart.events, new AvatarWrapper(participantPart.avatar, false), composer, 0);
                composer.endReplaceableGroup(false);
            } else if (listRow instanceof StatePart) {
                composer.startReplaceableGroup(301996525);
                StatePart statePart = (StatePart) listRow;
                Part part2 = statePart.part;
                PagingStateHolder pagingStateHolder2 = statePart.position;
                String formatRelativeTime2 = ElementUtils.formatRelativeTime(this.context, part2.getCreatedAt());
                MessageReactions messageReactions2 = statePart.reactions;
                composer.startReplaceableGroup(1810870152);
                Function2 onSuggestion = this.onSuggestion;
                // The suggestion callback captures this row and onSuggestion and is recreated when
                // either changes.
                boolean changed = composer.changed(onSuggestion) | composer.changedInstance(listRow);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new SuggestionCallback(26, onSuggestion, listRow);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 suggestionCallback = (Function1) rememberedValue;
                composer.endReplaceableGroup(false);
                // State parts use the animated modifier as is, without fill or extra padding, and
                // receive showTimestamp and onDismiss directly.
                PartComposables.renderPart(part2, pagingStateHolder2, then, formatRelativeTime2, messageReactions2, suggestionCallback, this.showTimestamp, this.onDismiss, composer, 0, 0);
                composer.endReplaceableGroup(false);
            } else if (listRow instanceof SuggestionPart) {
                composer.startReplaceableGroup(302800510);
                // Suggestions use paddingAround with 24 and 4 and draw the title, body and items
                // taken from suggestionData.
                Modifier2 paddingAround = AspectRatioModifiers.paddingAround(then, 24, 4);
                PagingStore suggestionData = ((SuggestionPart) listRow).suggestionData;
                SuggestionComposables.renderSuggestions(paddingAround, suggestionData.title, suggestionData.body, (List) suggestionData.items, composer, 0);
                composer.endReplaceableGroup(false);
            } else if (listRow instanceof LinkPart) {
                composer.startReplaceableGroup(303259217);
                LinkPart linkPart = (LinkPart) listRow;
                String linkText = linkPart.linkText;
                // A link preview is drawn only when both the text and the URL are non-null and
                // non-empty; otherwise the row draws nothing inside its group.
                if (linkText != null && linkText.length() != 0) {
                    String linkUrl = linkPart.linkUrl;
                    if (linkUrl != null && linkUrl.length() != 0) {
                        PreferencesFileResolver.renderLinkPreview(then, linkPart.linkText, linkPart.linkUrl, this.linkColor, composer, 0);
                    }
                }
                composer.endReplaceableGroup(false);
            } else if (listRow instanceof DeltaCallback) {
                composer.startReplaceableGroup(303804414);
                // Badge rows take only the shared modifier, with no row data.
                ComposeJsonHelper.renderNewBadge(then, composer, 0);
                composer.endReplaceableGroup(false);
            } else if (listRow instanceof ChapterModel) {
                composer.startReplaceableGroup(303999001);
                PurchaseInfo.renderPurchaseInfo(then, ((ChapterModel) listRow).title, ((ChapterModel) listRow).amount, composer, 0);
                composer.endReplaceableGroup(false);
            } else if (listRow instanceof PlaceholderPart) {
                composer.startReplaceableGroup(304290649);
                JsonUtils2.PartPlaceholder(then, ((PlaceholderPart) listRow).part, ((PlaceholderPart) listRow).label, composer, 0);
                composer.endReplaceableGroup(false);
            } else if (listRow instanceof CardPart) {
                composer.startReplaceableGroup(304582607);
                // Card and text rows use the same padding call as loading rows, but without the
                // full-width fill.
                CardComposables.renderCard(0, AspectRatioModifiers.padding(then, 16, 0.0f, 16, 0.0f, 10), ((CardPart) listRow).card, composer);
                composer.endReplaceableGroup(false);
            } else if (listRow instanceof TextPart) {
                composer.startReplaceableGroup(304857515);
                Modifier2 textPadding = AspectRatioModifiers.padding(then, 16, 0.0f, 16, 0.0f, 10);
                AuthResponseMapper.ShowHtmlText(((TextPart) listRow).text, textPadding, composer, 0, 0);
                composer.endReplaceableGroup(false);
            } else if (listRow instanceof TicketStatusRow) {
                composer.startReplaceableGroup(305144420);
                TicketStatusRow ticketStatusRow = (TicketStatusRow) listRow;
                // Ticket status rows format their own creation time and pass the custom state
                // label and prefix through unchanged.
                IntercomComposables.renderTicketStatusEvent(ticketStatusRow.ticketEventStatus, ticketStatusRow.ticketStatusText, ElementUtils.formatRelativeTime(this.context, ticketStatusRow.createdAt), AspectRatioModifiers.paddingSymmetric(then, 16, 0.0f, 2), ticketStatusRow.customStateLabel, ticketStatusRow.customStatePrefix, composer, 0);
                composer.endReplaceableGroup(false);
            } else {
                // Only typing rows are valid here; any other type got this far through the
                // expanded shortcut and ends with a thrown ComposeFailure rather than a null
                // return.
                if (!z) {
                    throw ComposeFailure.create(1810744339, composer, false);
                }
                composer.startReplaceableGroup(305713332);
                ChatViews.ChatSection(AspectRatioModifiers.paddingSymmetric(SizeModifier.fillFraction(then, 1.0f), 16, 0.0f, 2), ((TypingPart) listRow).sections, 36, composer, 384);
                composer.endReplaceableGroup(false);
            }
        }
        return unit;
    }
}
