/*
 * Assembles a new BlocksViewHolder for a layout and view type, giving each block kind the object
 * that renders it. The constructor captures the dependencies once, and each createHolder call
 * builds new renderer instances and passes them to the holder's setters. Most renderers get the
 * view type and repository. The session and conversation id reach only the rating and link-list
 * handlers, and the Gson instance and metric tracker reach only the messenger card.
 */
package app.blocks;

import app.intercom.MessengerSession;
import app.media.CodeBlockHandler;
import app.media.VideoBlockHandler;
import app.messaging3.MessagingRepository;
import app.plugin.callback.TaggedHolder;
import app.popup.SharedCallback;
import app.support.ListenerRegistry;
import app.task.VariantHolder;
import app.util4.MultiHolder;

import com.google.gson.Gson;

import conversation.RatingHolder;

import flags.IntHash;

import io.intercom.android.sdk.blocks.lib.BlocksViewHolder;
import io.intercom.android.sdk.blocks.messengercard.MessengerCard;
import io.intercom.android.sdk.metrics.MetricTracker;

public final class BlocksViewHolderFactory {
    /**
     * Registry handed to the image block, which reads its cache to swap a remote URL for a local
     * Uri. The image-text holder also receives it.
     */
    public final ListenerRegistry config;
    public final MessagingRepository repository;
    public final String conversationId;
    public final ImageActionListener imageListener;
    public final ActionHandler ratingListener;
    public final Gson gson;
    public final MetricTracker metricTracker;
    public final MessengerSession conversation;

    public BlocksViewHolderFactory(ListenerRegistry config, MessengerSession conversation, MessagingRepository repository, String conversationId, ImageActionListener imageListener, ActionHandler ratingListener, Gson gson, MetricTracker metricTracker) {
        this.config = config;
        this.conversation = conversation;
        this.repository = repository;
        this.conversationId = conversationId;
        this.imageListener = imageListener;
        this.ratingListener = ratingListener;
        this.gson = gson;
        this.metricTracker = metricTracker;
    }

    public final BlocksViewHolder createHolder(int layout, int viewtype) {
        BlocksViewHolder viewHolder = new BlocksViewHolder();
        // The button, Twitter button and Facebook button slots all share one renderer. Heading and
        // subheading share one, both list kinds share one, and both attachment slots share one.
        // Replacing any of these objects changes every slot it serves.
        TaggedHolder buttonBlockView = new TaggedHolder(viewtype, repository, ratingListener, 23);
        BlockViewRenderer linkListBlockView1 = new BlockViewRenderer(viewtype, repository);
        BlockViewRenderer linkListBlockView = new BlockViewRenderer(viewtype, repository);
        BlockViewRenderer attachmentListBlockView = new BlockViewRenderer(viewtype, repository);
        viewHolder.setLayout(layout);
        viewHolder.setParagraph(new BlockViewRenderer(viewtype, repository));
        viewHolder.setHeading(linkListBlockView1);
        viewHolder.setSubheading(linkListBlockView1);
        viewHolder.setCode(new CodeBlockHandler(2));
        viewHolder.setUnorderedList(linkListBlockView);
        viewHolder.setOrderedList(linkListBlockView);
        viewHolder.setImage(new ImageBlockView(viewtype, config, imageListener));
        viewHolder.setLocalImage(new LocalImageBlockView(viewtype));
        viewHolder.setButton(buttonBlockView);
        viewHolder.setAttachmentList(attachmentListBlockView);
        viewHolder.setLocalAttachment(attachmentListBlockView);
        viewHolder.setTwitterButton(buttonBlockView);
        viewHolder.setFacebookButton(buttonBlockView);
        viewHolder.setVideo(new VideoBlockHandler(2));
        viewHolder.setVideoFile(new SharedCallback(repository));
        viewHolder.setLink(new BlockViewRenderer(viewtype, repository));
        viewHolder.setConversationRating(new RatingHolder(conversation, conversationId, repository));
        viewHolder.setLinkList(new MultiHolder(24, conversation, repository));
        viewHolder.setImageText(new VariantHolder(viewtype, config, 22));

        // The messenger card is set only when IntHash.hasFlag(viewtype, 7) returns false;
        // otherwise this setter is never called for the holder.
        if (!IntHash.hasFlag(viewtype, 7)) {
            viewHolder.setMessengerCardBlock(new MessengerCard(repository, gson, metricTracker, conversationId));
        }
        return viewHolder;
    }
}
