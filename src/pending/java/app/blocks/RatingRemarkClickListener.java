/*
 * Submits the text remark for a conversation rating when the dialog's button is clicked, or shows
 * why it cannot. Each click first hides the status line and disables the button. A rating that is
 * block-level, already has a remark, or has a request in flight is not resent. Otherwise the
 * shared rating holder is marked in flight and the remark is posted as JSON, with the outcome
 * routed to a RemarkResultHandler.
 */
package app.blocks;

import ai.ixtalia.android.R;

import app.intercom.MessengerSession;
import app.popup.SharedCallback;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import api.ApiCall;

import conversation.LoggingCallback;
import conversation.RatingHolder;

import dialog.RatingDialog;

import format.LogFormatter;

import io.intercom.android.sdk.blocks.lib.models.ConversationRating;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import remark.RemarkResultHandler;

public final class RatingRemarkClickListener implements View.OnClickListener {

    public final RatingHolder ratingBlock;
    public final TextView statusText;
    public final Button submitButton;
    public final EditText remarkInput;
    public final RatingDialog dialog;

    public RatingRemarkClickListener(RatingHolder ratingBlock, TextView statusText, Button submitButton, EditText remarkInput, RatingDialog dialog) {
        this.ratingBlock = ratingBlock;
        this.statusText = statusText;
        this.submitButton = submitButton;
        this.remarkInput = remarkInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        statusText.setVisibility(View.GONE);
        submitButton.setEnabled(false);
        ConversationRating rating = (ConversationRating) ratingBlock.rating;
        String remark = remarkInput.getText().toString();
        SharedCallback callback = new SharedCallback(this);
        // Resubmission guard. An existing remark just closes the dialog. A block rating shows the
        // window-closed message and leaves the button disabled. A pending request shows the retry
        // message and re-enables the button.
        if (rating.isBlockRating() || !TextUtils.isEmpty(rating.getRemark()) || ratingBlock.inFlight) {
            if (!TextUtils.isEmpty(((ConversationRating) ratingBlock.rating).getRemark())) {
                dialog.dismiss();
            } else {
                boolean isBlockRating = ((ConversationRating) ratingBlock.rating).isBlockRating();
                int errorMessageId = isBlockRating ? R.string.intercom_rating_window_closed : R.string.intercom_something_went_wrong_try_again;
                statusText.setText(errorMessageId);
                statusText.setVisibility(View.VISIBLE);
                if (!isBlockRating) {
                    submitButton.setEnabled(true);
                }
            }
        } else {
            // The flag is set before the request, so a second click while it runs takes the guard
            // branch above.
            ratingBlock.inFlight = true;
            ratingBlock.prepareSubmit();
            MessengerSession repository = (MessengerSession) ratingBlock.messenger;
            RemarkResultHandler resultMapper = new RemarkResultHandler(ratingBlock, rating, remark, callback);
            String conversationId = (String) ratingBlock.conversationId;
            // The body holds the current user and the remark text, for example remark Thanks, plus
            // anything addParams adds. It is serialised to JSON for the request.
            HashMap<Object, Object> params = new HashMap();
            params.put("user", repository.userProvider.currentUser());
            params.put("remark", remark);
            repository.addParams(params);
            ApiCall<Void> call = repository.api.remarkConversation(conversationId, RequestBody.Companion.create(LogFormatter.toJson(params), MediaType.Companion.a("application/json; charset=utf-8")));
            // The logging callback wraps the result handler, which carries the holder, rating,
            // remark and the SharedCallback made for this click.
            LoggingCallback loggingCallback = new LoggingCallback("adding remark to conversation", resultMapper);
            call.enqueue(loggingCallback);
        }
    }
}
