/*
 * Routes conversation screen events to a ConversationViewModel through one Function1 whose
 * $r8$classId picks the handler. The handlers cover a query update, coroutine bodies handed to
 * d0_2.B with the view model's dispatcher, metric reports, and writes to the client state flow.
 * Each state write replaces the whole ConversationClientState with a copy from ClientStateCopies,
 * retried in compare-and-set loops so a write made between read and set is not overwritten. Case 6
 * picks the floating indicator from the input state and the footer notice, and case 7 only
 * refreshes the count of an attachment indicator already shown. Every branch returns Unit except
 * an unrecognised event in case 5, which returns null.
 */
package app.conversation3;

import androidx.lifecycle.s_2;
import androidx.lifecycle.w0_2;

import attributes.AttributeSubmission;

import app.avatar.AvatarWrapper;

import chatstate.AttachmentIndicator;
import chatstate.AttachmentState;
import app.chat.state.ConversationClientState;
import app.chat.state.FeedbackState;
import chatstate.FooterNoticeContent;
import chatstate.FooterNoticeIndicator;
import ui.ComposerAction;
import ui.RetryMessage;
import chatstate.NoIndicator;

import app.conversation2.ConversationViewModel;
import app.conversation2.Query;
import app.conversation2.SendPartBlocksKt;

import app.coroutine.MultiStepCoroutine;

import app.conversations.events.ComposerInputClicked;
import app.conversations.events.ConversationsInMoreMenuClicked;
import events.MoreMenuClicked;
import app.conversations.events.MessengerEvent;
import app.conversations.events.MoreMenuEvent;
import app.conversations.events.NewConversationInMoreMenuClicked;
import app.conversations.events.TicketsInMoreMenuClicked;

import input.InputStateUpdate;

import io.intercom.android.sdk.metrics.MetricTracker;
import io.intercom.android.sdk.models.Attribute;
import io.intercom.android.sdk.models.Avatar;
import io.intercom.android.sdk.models.AvatarDetails;
import io.intercom.android.sdk.models.Conversation;
import io.intercom.android.sdk.models.FooterNotice;
import io.intercom.android.sdk.models.Part;
import io.intercom.android.sdk.models.ReplyOption;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;


import reporting.ErrorReporter;

import s50.d0_2;

import app.purchases.MultiStepSuspendTask;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ConversationEventHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch of invoke from 0 to 9; any other value reaches the attribute submission
     * branch.
     */
    public final int $r8$classId;
    public final ConversationViewModel $tmp0;

    public ConversationEventHandler(ConversationViewModel conversationViewModel, int i) {
        this.$r8$classId = i;
        this.$tmp0 = conversationViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0: {
                String conversationId = (String) obj;
                MutableStateFlow queryState = this.$tmp0.getQueryState();
                Query query = new Query(conversationId);
                // The flow receives query.getValue(), not the Query object itself.
                queryState.setValue(query.getValue());
                break;
            }
            case 1: {
                Part part = (Part) obj;
                ConversationViewModel conversationViewModel = this.$tmp0;
                // The lambda ignores its scope argument and calls sendPartBlocks with the captured
                // part and the continuation.
                d0_2.B(w0_2.h(conversationViewModel), conversationViewModel.dispatcher, null, (scope, continuation) -> SendPartBlocksKt.sendPartBlocks(conversationViewModel, part, (kotlin.coroutines.Continuation) continuation), 2);
                break;
            }
            case 2: {
                RetryMessage multiStep = (RetryMessage) obj;
                ConversationViewModel conversationViewModel = this.$tmp0;
                // Cases 2, 8 and 9 differ only in the argument type and the trailing number given
                // to MultiStepCoroutine.
                d0_2.B(w0_2.h(conversationViewModel), conversationViewModel.dispatcher, null, new MultiStepCoroutine(conversationViewModel, multiStep, 24), 2);
                break;
            }
            case 3: {
                FeedbackState feedbackState = (FeedbackState) obj;
                Attribute attribute = feedbackState.attribute;
                String value = feedbackState.value;
                ConversationViewModel conversationViewModel = this.$tmp0;
                // Only the attribute and its string value are taken from the FeedbackState.
                d0_2.B(w0_2.h(conversationViewModel), conversationViewModel.dispatcher, null, new MultiStepSuspendTask(conversationViewModel, attribute, value, null, 5), 2);
                break;
            }
            case 4: {
                String text = (String) obj;
                ConversationViewModel conversationViewModel = this.$tmp0;
                MetricTracker metricTracker = conversationViewModel.metricTracker;
                String conversationId = ((ConversationClientState) conversationViewModel.getStateFlow().getValue()).getConversationId();
                // A missing conversation id is reported as an empty string rather than null, as
                // the gif input report in case 5 also does.
                if (conversationId == null) {
                    conversationId = "";
                }
                metricTracker.clickedInput(conversationId, text);
                break;
            }
            case 5: {
                MessengerEvent event = (MessengerEvent) obj;
                ConversationViewModel conversationViewModel = this.$tmp0;
                MetricTracker metricTracker = conversationViewModel.metricTracker;
                // Defaults to "more_menu". The three menu item events switch it to the
                // conversation type when their isMoreMenuContext is false; for example,
                // TicketsInMoreMenuClicked with false reports getConversationType() as its source.
                String source = "more_menu";
                if (event instanceof MoreMenuClicked) {
                    metricTracker.moreMenuClicked(conversationViewModel.getConversationType());
                } else if (event instanceof ConversationsInMoreMenuClicked) {
                    if (!((ConversationsInMoreMenuClicked) event).isMoreMenuContext) {
                        source = conversationViewModel.getConversationType();
                    }
                    metricTracker.conversationsInMoreMenuClicked(source);
                } else if (event instanceof NewConversationInMoreMenuClicked) {
                    if (!((NewConversationInMoreMenuClicked) event).isMoreMenuContext) {
                        source = conversationViewModel.getConversationType();
                    }
                    metricTracker.newConversationInMoreMenuClicked(source);
                } else if (event instanceof TicketsInMoreMenuClicked) {
                    if (!((TicketsInMoreMenuClicked) event).isMoreMenuContext) {
                        source = conversationViewModel.getConversationType();
                    }
                    metricTracker.ticketsInMoreMenuClicked(source);
                } else if (event.equals(MoreMenuEvent.first)) {
                    metricTracker.helpInMoreMenuClicked(conversationViewModel.getConversationType());
                } else if (event.equals(MoreMenuEvent.second)) {
                    metricTracker.clickedPoweredBy("conversation");
                } else {
                    // Any remaining event other than ComposerInputClicked goes to
                    // ErrorReporter.unexpectedValue(), and the function returns null instead of
                    // Unit.
                    if (!(event instanceof ComposerInputClicked)) {
                        ErrorReporter.unexpectedValue();
                        return null;
                    }
                    // A composer input click is recorded the same way as case 4, with the fixed
                    // text "gif_input".
                    String conversationId = ((ConversationClientState) conversationViewModel.getStateFlow().getValue()).getConversationId();
                    if (conversationId == null) {
                        conversationId = "";
                    }
                    metricTracker.clickedInput(conversationId, "gif_input");
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                InputStateUpdate update = (InputStateUpdate) obj;
                ConversationViewModel conversationViewModel = this.$tmp0;
                MutableStateFlow stateFlow = conversationViewModel.getStateFlow();
                Object value;
                // each update retries until its compare-and-set on the state flow succeeds
                while (!stateFlow.compareAndSet(value = stateFlow.getValue(), ClientStateCopies.withConversationScrolled((ConversationClientState) value, update.active))) {}
                boolean active = update.active;
                Conversation conversation = ((ConversationClientState) stateFlow.getValue()).getConversation();
                FooterNotice footerNotice = conversation != null ? conversation.getFooterNotice() : null;
                // The attachment indicator is chosen when there is no footer notice or the user
                // has typed or attached something; only an idle composer in a conversation with a
                // footer notice gets the footer indicator. Example: active, footer notice present,
                // no input, no attachments and current indicator NoIndicator leads to
                // FooterNoticeIndicator.
                if (footerNotice == null || update.hasInput || update.hasAttachments) {
                    // The instanceof check avoids rewriting an indicator of the same kind, so an
                    // existing AttachmentIndicator keeps its count here; case 7 updates that
                    // count.
                    if (active && !(((ConversationClientState) stateFlow.getValue()).getFloatingIndicatorState() instanceof AttachmentIndicator)) {
                        Object current;
                        // The new AttachmentState takes 0 as its first value and
                        // update.attachmentCount as its second.
                        while (!stateFlow.compareAndSet(current = stateFlow.getValue(), ClientStateCopies.withFloatingIndicator((ConversationClientState) current, new AttachmentIndicator(new AttachmentState(0, update.attachmentCount))))) {}
                    }
                } else if (active && !(((ConversationClientState) stateFlow.getValue()).getFloatingIndicatorState() instanceof FooterNoticeIndicator)) {
                    Object current;
                    ConversationClientState state;
                    FooterNoticeContent noticeContent;
                    // The notice content is rebuilt on every retry from footerNotice, which stays
                    // fixed for the whole loop; only the state copy depends on the value read.
                    do {
                        current = stateFlow.getValue();
                        state = (ConversationClientState) current;
                        String title = footerNotice.getTitle();
                        String subtitle = footerNotice.getSubtitle();
                        // A null subtitle becomes an empty string, while the title is passed on as
                        // returned.
                        if (subtitle == null) {
                            subtitle = "";
                        }
                        AvatarDetails avatarDetails = footerNotice.getAvatarDetails();
                        Iterable avatars;
                        List avatarList;
                        if (avatarDetails != null && (avatars = avatarDetails.getAvatars()) != null) {
                            // collectionSizeOrDefault sizes the list to the collection's size, or
                            // to 10 when avatars is not a Collection.
                            ArrayList wrappedAvatars = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(avatars, 10));
                            avatarList = wrappedAvatars;
                            for (Avatar.Builder builder : (Iterable<Avatar.Builder>) avatars) {
                                // Each avatar builder is built and wrapped with false; a null
                                // build result makes requireNonNull throw NullPointerException.
                                wrappedAvatars.add(new AvatarWrapper(Objects.requireNonNull(builder.build()), false));
                            }
                        } else {
                            // Missing avatar details, or details with no avatar list, give an
                            // empty list instead of null.
                            avatarList = kotlin.collections.CollectionsKt.emptyList();
                        }
                        noticeContent = new FooterNoticeContent(title, subtitle, avatarList);
                    } while (!stateFlow.compareAndSet(current, ClientStateCopies.withFloatingIndicator(state, new FooterNoticeIndicator(noticeContent))));
                }
                // An inactive update ends with NoIndicator whatever footer notice or input it
                // carries; the write is skipped only when NoIndicator is already set.
                if (!active && !(((ConversationClientState) stateFlow.getValue()).getFloatingIndicatorState() instanceof NoIndicator)) {
                    Object current;
                    while (!stateFlow.compareAndSet(current = stateFlow.getValue(), ClientStateCopies.withFloatingIndicator((ConversationClientState) current, NoIndicator.INSTANCE))) {}
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                int attachmentCount = (Integer) obj;
                MutableStateFlow stateFlow = this.$tmp0.getStateFlow();
                // Outside an existing AttachmentIndicator the count is dropped; for example, a
                // count of 3 while FooterNoticeIndicator is shown changes nothing.
                if (((ConversationClientState) stateFlow.getValue()).getFloatingIndicatorState() instanceof AttachmentIndicator) {
                    Object current;
                    ConversationClientState state;
                    AttachmentState attachmentState;
                    do {
                        current = stateFlow.getValue();
                        state = (ConversationClientState) current;
                        // The first AttachmentState value is reset to 0 on each count change, as
                        // in case 6.
                        attachmentState = new AttachmentState(0, attachmentCount);
                    } while (!stateFlow.compareAndSet(current, ClientStateCopies.withFloatingIndicator(state, new AttachmentIndicator(attachmentState))));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                ComposerAction multiStep = (ComposerAction) obj;
                ConversationViewModel conversationViewModel = this.$tmp0;
                d0_2.B(w0_2.h(conversationViewModel), conversationViewModel.dispatcher, null, new MultiStepCoroutine(conversationViewModel, multiStep, 25), 2);
                break;
            }
            case 9: {
                ReplyOption replyOption = (ReplyOption) obj;
                ConversationViewModel conversationViewModel = this.$tmp0;
                d0_2.B(w0_2.h(conversationViewModel), conversationViewModel.dispatcher, null, new MultiStepCoroutine(conversationViewModel, replyOption, 23), 2);
                break;
            }
            default: {
                AttributeSubmission attribute = (AttributeSubmission) obj;
                ConversationViewModel conversationViewModel = this.$tmp0;
                d0_2.B(w0_2.h(conversationViewModel), conversationViewModel.dispatcher, null, new s_2(conversationViewModel, attribute, null, 4), 2);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
