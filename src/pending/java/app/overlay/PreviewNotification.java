/*
 * A notification card in a stack that previews a conversation's last message, with position 0 as
 * the front card. attachView inflates the view, adds it beneath existing children, fills it
 * through updateContent, and either reveals it at once or posts a reveal delayed by position.
 * updateContent chooses between a classic layout of title, summary and avatar and a Compose chat
 * snippet, then sets margin, elevation and scale from position so cards further back look smaller
 * and lower.
 */
package app.overlay;

import ai.ixtalia.android.R;

import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import io.intercom.android.sdk.models.Avatar;
import io.intercom.android.sdk.models.Conversation;
import io.intercom.android.sdk.models.Part;

import app.chatsnippet.ChatSnippetContent;
import app.chatsnippet.ChatSnippetDefaults;

import app.compose.ComposableLambda;

import app.config2.ColorSettings;

import app.messaging3.ValueProvider;

import app.storage.CardCallback;

import app.tasks3.TaskRunnable;

import app.util2.SdkUtils;

import app.util5.IntercomHelpers;

public final class PreviewNotification extends NotificationCard {
    /**
     * Posts the staggered reveal runnable in attachView.
     */
    public final Handler handler;

    public PreviewNotification(Context context, Conversation conversation, int index, Handler handler, int bottomPadding, NotificationController controller, ValueProvider stateProvider) {
        super(context, conversation, index, bottomPadding, controller, stateProvider);
        this.handler = handler;
    }

    @Override
    public final void attachView(ViewGroup root, LayoutInflater inflater, boolean animate, int bottomPadding) {
        // Reuses an already inflated view and re-adds it only when detached; index 0 places it
        // beneath the root's existing children.
        this.bottomPadding = bottomPadding;
        if (this.rootView == null) {
            this.rootView = (ViewGroup) inflater.inflate(R.layout.intercom_preview_notification, root, false);
        }
        if (this.rootView.getParent() == null) {
            root.addView(this.rootView, 0);
        }
        this.updateContent(bottomPadding);
        // Reveal is delayed 70 ms per position, so position 2 starts after 140 ms while position 0
        // starts with no delay.
        if (animate) {
            Runnable runnable = new TaskRunnable(this, 19);
            int index = this.position;
            this.handler.postDelayed(runnable, index * 70);
        } else {
            this.rootView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onPressed(View view) {
        // Press feedback: shrinks to 95% over 50 ms; onReleased restores full size over the same
        // time.
        view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(50).start();
    }

    @Override
    public final void onReleased(View view) {
        view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(50).start();
    }

    @Override
    public final void hideAnimated(ViewGroup root, AnimatorListenerAdapter listener) {
        // Moves the card one slot further back and restyles it from the new position.
        this.position++;
        this.refreshCard(root.getContext());
    }

    @Override
    public final void bind(Conversation conversation, CardCallback callback) {
        this.conversation = conversation;
        View notificationRoot = rootView.findViewById(R.id.notification_root);
        View messageSummary = rootView.findViewById(R.id.in_app_notification_message_summary);
        this.bindViews(notificationRoot, messageSummary, callback);
    }

    @Override
    public final void refresh(int bottomPadding) {
        this.updateContent(bottomPadding);
    }

    public final void updateContent(int bottomPadding) {
        Context context = rootView.getContext();
        ComposeView composeView = rootView.findViewById(R.id.chat_snippet_compose_view);
        // When hideIfLegacyActivity returns true the classic views are filled and the parent card
        // shown; otherwise the Compose snippet is shown and the parent card is gone.
        if (IntercomHelpers.hideIfLegacyActivity(composeView)) {
            ColorSettings config = (ColorSettings) stateProvider.get();
            TextView title = rootView.findViewById(R.id.reply_from_textview);
            title.setText(this.getTitle());
            Part lastPart = this.conversation.lastPart();
            TextView messageSummary = rootView.findViewById(R.id.in_app_notification_message_summary);

            // A non-empty custom state prefix from the part's event data is shown in place of the
            // part's summary.
            if (lastPart.getEventData().getCustomStatePrefix() != null && !lastPart.getEventData().getCustomStatePrefix().isEmpty()) {
                messageSummary.setText(lastPart.getEventData().getCustomStatePrefix());
            } else {
                messageSummary.setText(lastPart.getSummary());
            }

            ImageView avatarView = rootView.findViewById(R.id.preview_avatar);
            Avatar avatar = this.conversation.lastPart().getParticipant().getAvatar();
            SdkUtils.loadAvatar(avatar, avatarView, config);

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rootView.getLayoutParams();
            // Bottom margin depends on both stack position and the shared bottom padding, so
            // refresh must be called again when the padding changes.
            params.bottomMargin = NotificationCard.computeMargin(position, bottomPadding, context);

            FrameLayout parentCard = rootView.findViewById(R.id.parent_card);
            if (parentCard != null) {
                parentCard.setVisibility(View.VISIBLE);
            }
        } else {
            Conversation conversation = this.conversation;
            float m = ChatSnippetDefaults.size;
            // Set the Compose content only once per view.
            if (composeView != null && !IntercomHelpers.hasContent(composeView)) {
                ChatSnippetContent content = new ChatSnippetContent(conversation, 1);
                composeView.setContent(new ComposableLambda(content, true, -1448950486));
            }
            composeView.setVisibility(View.VISIBLE);

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.rootView.getLayoutParams();
            params.bottomMargin = NotificationCard.computeMargin(position, bottomPadding, context);

            FrameLayout parentCard = rootView.findViewById(R.id.parent_card);
            if (parentCard != null) {
                parentCard.setVisibility(View.GONE);
            }
        }

        // Depth from position: position 0 gives elevation 18 and scale 1.0, position 2 gives
        // elevation 12 and scale 0.9.
        rootView.setElevation(18 - (position * 3));
        rootView.setScaleX(1.0f - (position * 0.05f));

        // Only the front card handles touches, so press and release feedback apply to it alone.
        if (position == 0) {
            rootView.setOnTouchListener(this);
        } else {
            rootView.setOnTouchListener(null);
        }
    }
}
