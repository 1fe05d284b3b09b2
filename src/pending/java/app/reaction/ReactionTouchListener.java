/*
 * Turns touches on a ReactionInputView into a reaction choice. While a finger is down or moving,
 * it tracks the child under the finger in the view's d field. On release it stores that reaction
 * and, if the view has a listener, sends it and records a metric. State is shared with the view
 * through d, which holds the active child index or null, and through the view's f and g fields.
 * One Rect is reused for every hit test, so each check overwrites the last.
 */
package app.reaction;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import app.actions.TaskQueue;

import app.conversation.ReactionListener;

import app.format.LogFormatter;

import app.intercom.MessengerApi;
import app.intercom.ResultCallbackC;

import io.intercom.android.sdk.conversation.ReactionInputView;
import io.intercom.android.sdk.models.Reaction;

import java.util.HashMap;
import java.util.regex.Pattern;

import k70.d_2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class ReactionTouchListener implements View.OnTouchListener {
    public final ReactionInputView reactionInputView;
    /**
     * Holds the view's own bounds first and then each child's hit rect in turn, and is overwritten
     * on every event.
     */
    public final Rect hitRect;

    public ReactionTouchListener(ReactionInputView reactionInputView) {
        this.reactionInputView = reactionInputView;
        hitRect = new Rect();
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        int actionMasked = event.getActionMasked();
        ReactionInputView reactionInputView = this.reactionInputView;
        // Action 0 (down) and action 2 (move) fall through to the hit testing below. Action 1 (up)
        // commits the choice, and any other action just returns true.
        if (actionMasked != 0) {
            if (actionMasked == 1) {
                Integer touchedIndex = reactionInputView.d;
                // d is bounds-checked against the reaction set's size before the lookup, so only
                // an index inside the set reaches get.
                if (touchedIndex != null && touchedIndex.intValue() >= 0 && reactionInputView.d.intValue() < reactionInputView.f.getReactionSet().size()) {
                    Reaction reaction = (Reaction) reactionInputView.f.getReactionSet().get(reactionInputView.d);
                    // Releasing on the reaction already stored as f's reaction index sends
                    // nothing, but the view is still reset below.
                    if (reaction != null && (reactionInputView.f.getReactionIndex() == null || reaction.getIndex() != reactionInputView.f.getReactionIndex().intValue())) {
                        reactionInputView.f.setReactionIndex(reaction.getIndex());
                        ReactionListener reactionListener = reactionInputView.g;
                        if (reactionListener != null) {
                            ResultCallbackC resultCallbackC = reactionListener.resultCallback;
                            String conversationPartId = reactionListener.conversationPartId;
                            int index = reaction.getIndex();
                            resultCallbackC.getClass();
                            // The request body is a JSON map holding the user from userIdentity,
                            // the reaction index and whatever appendCommonFields adds. It is sent
                            // with the content type application/json; charset=utf-8.
                            HashMap hashMap = new HashMap();
                            hashMap.put("user", resultCallbackC.userIdentity.toRequestUser());
                            hashMap.put("reaction_index", Integer.valueOf(index));
                            resultCallbackC.appendCommonFields(hashMap);
                            MessengerApi messengerApi = resultCallbackC.messengerApi;
                            String requestJson = LogFormatter.toJson(hashMap);
                            Pattern pattern = MediaType.d;
                            d_2<Void> reactionResponse = messengerApi.reactToConversation(conversationPartId, RequestBody.Companion.a(requestJson, MediaType.Companion.a("application/json; charset=utf-8")));
                            resultCallbackC.logger.getClass();
                            // The call's result goes to a TaskQueue labelled add reaction to
                            // conversation. The metric below is recorded in the same pass, after
                            // the call is handed over.
                            reactionResponse.I(new TaskQueue("add reaction to conversation"));
                            reactionListener.metricTracker.sentReaction(conversationPartId, reactionListener.conversationId,
                                    reaction.getIndex(), reactionListener.reactionSource);
                        }
                    }
                }
                // Every release ends with b() and d cleared, whether or not a reaction was sent,
                // so the next down starts with no active child.
                reactionInputView.b();
                reactionInputView.d = null;
                return true;
            } else if (actionMasked != 2) {
                return true;
            }
        }
        hitRect.set(0, 0, reactionInputView.getWidth(), reactionInputView.getHeight());
        // A finger outside the view's bounds clears d, and b() is called only when a child was
        // active.
        if (!hitRect.contains((int) event.getX(), (int) event.getY())) {
            if (reactionInputView.d != null) {
                reactionInputView.b();
            }
            reactionInputView.d = null;
            return true;
        }
        // Every child is tested rather than stopping at the first hit, so if children overlap, the
        // last one containing the point ends up in d.
        for (int i = 0; i < reactionInputView.getChildCount(); i++) {
            reactionInputView.getChildAt(i).getHitRect(hitRect);
            if (hitRect.contains((int) event.getX(), (int) event.getY())) {
                Integer previousIndex = reactionInputView.d;
                // Entering a new child calls vibrate(10) only when the VIBRATE permission is
                // granted, then calls c(2.5f, i). Staying on the same child repeats neither.
                if (previousIndex == null || previousIndex.intValue() != i) {
                    if (reactionInputView.getContext().checkCallingOrSelfPermission("android.permission.VIBRATE") == 0) {
                        reactionInputView.b.vibrate(10L);
                    }
                    reactionInputView.c(2.5f, i);
                }
                Integer activeIndex = reactionInputView.d;
                // With no active child, the view's current selected index is passed to a() when it
                // differs from i. Otherwise the d value read here is passed to a() when it differs
                // from i. Example: with d read as 1 while over child 3, a(1) is called and d then
                // becomes 3.
                if (activeIndex == null) {
                    Integer currentSelectedIndex = reactionInputView.getCurrentSelectedIndex();
                    if (currentSelectedIndex != null && currentSelectedIndex.intValue() != i) {
                        reactionInputView.a(currentSelectedIndex);
                    }
                } else if (activeIndex.intValue() != i) {
                    reactionInputView.a(reactionInputView.d);
                }
                reactionInputView.d = Integer.valueOf(i);
            }
        }
        // Every path returns true, so this listener consumes each event it receives.
        return true;
    }
}
