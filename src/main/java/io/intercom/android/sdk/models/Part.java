package io.intercom.android.sdk.models;

import com.google.gson.annotations.SerializedName;

import io.intercom.android.sdk.blocks.lib.models.Block;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One message of a conversation: its blocks, author and time (seconds). clientAssignedUuid ties a
 * part sent from this device to the server's copy.
 */
public final class Part implements java.io.Serializable {
    public enum MessageState {
        NORMAL,
        SENDING,
        FAILED
    }

    /** The part a conversation with no parts answers as its last part. */
    public static final Part NULL = new Builder().build();

    private String id;
    @SerializedName("client_assigned_uuid")
    private String clientAssignedUuid;
    @SerializedName("created_at")
    private long createdAt;
    private List<Block> blocks;
    private Participant participant;
    @SerializedName("message_style")
    private MessageStyle messageStyle;
    private PartMetadata metadata;
    @SerializedName("reply_options")
    private List<ReplyOption> replyOptions;
    private Form form;
    @SerializedName("event_data")
    private Object eventData;
    private transient MessageState messageState = MessageState.NORMAL;
    /** Whether a part built here without a participant counts as a teammate's. */
    private transient boolean participantIsAdmin;
    @SerializedName("reaction_reply")
    private ReactionReply reactionReply;
    @SerializedName("is_initial_message")
    private boolean isInitialMessage;
    @SerializedName("delivery_option")
    private DeliveryOption deliveryOption;

    /** The conversation the part was read from; not part of its JSON. */
    private transient Conversation parentConversation;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getClientAssignedUuid() {
        return clientAssignedUuid == null ? "" : clientAssignedUuid;
    }

    /** The client-assigned uuid under the name the conversation state reads it by. */
    public String getUuid() {
        return getClientAssignedUuid();
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public List<Block> getBlocks() {
        return blocks == null ? Collections.<Block>emptyList() : blocks;
    }

    public Participant getParticipant() {
        return participant;
    }

    public void setParticipant(Participant participant) {
        this.participant = participant;
    }

    public MessageState getMessageState() {
        return messageState == null ? MessageState.NORMAL : messageState;
    }

    public void setMessageState(MessageState messageState) {
        this.messageState = messageState;
    }

    public boolean isUser() {
        return participant != null && participant.isUser();
    }

    public String getParticipantId() {
        return participant == null ? "" : participant.getId();
    }

    public boolean isAdmin() {
        return participant != null ? participant.isAdmin() : participantIsAdmin;
    }

    /** An answer to the user: written by a teammate or a bot. */
    public boolean isReply() {
        return participant != null && (participant.isAdmin() || participant.isBot());
    }

    /** Whether any of its blocks carries attachments. */
    public boolean hasAttachments() {
        for (Block block : getBlocks()) {
            if (!block.getAttachments().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /** A conversation event (assignment, state change ...) rather than a message. */
    public boolean isEvent() {
        return eventData != null;
    }

    public MessageStyle getMessageStyle() {
        return messageStyle == null ? MessageStyle.CHAT : messageStyle;
    }

    /** Who the part is shown as, when not its participant; null when not set. */
    public PartMetadata getMetadata() {
        return metadata;
    }

    public List<ReplyOption> getReplyOptions() {
        return replyOptions == null ? Collections.<ReplyOption>emptyList() : replyOptions;
    }

    /** The attribute collector form; an empty one when the part has none. */
    public Form getForm() {
        return form == null ? new Form(Collections.emptyList()) : form;
    }

    /** The reactions the part offers; null when it offers none. */
    public ReactionReply getReactionReply() {
        return reactionReply;
    }

    /** Whether the part opens a conversation (a greeting or article intro), not a reply. */
    public boolean isInitialMessage() {
        return isInitialMessage;
    }

    /** How the part is delivered in-app; null when the server names none. */
    public DeliveryOption getDeliveryOption() {
        return deliveryOption;
    }

    /** The conversation the part belongs to; an empty one when it was not read from a conversation. */
    public Conversation getParentConversation() {
        return parentConversation == null ? new Conversation() : parentConversation;
    }

    public void setParentConversation(Conversation conversation) {
        this.parentConversation = conversation;
    }

    /** The author's side and the blocks' texts, as Part(admin: text, ...) or Part(user: ...). */
    @Override
    public String toString() {
        List<String> texts = new ArrayList<>();
        for (Block block : getBlocks()) {
            texts.add(block.getText());
        }
        return "Part(" + (isAdmin() ? "admin" : "user") + ": " + String.join(", ", texts) + ")";
    }

    public static final class Builder {
        private String id;
        @SerializedName("client_assigned_uuid")
        private String clientAssignedUuid;
        @SerializedName("created_at")
        private long createdAt;
        private List<Block.Builder> blocks;
        private Participant.Builder participant;
        private MessageStyle messageStyle;
        private PartMetadata metadata;
        private List<ReplyOption> replyOptions;
        private Form form;
        private Object eventData;
        @SerializedName("reaction_reply")
        private ReactionReply reactionReply;
        @SerializedName("is_initial_message")
        private boolean isInitialMessage;
        @SerializedName("delivery_option")
        private DeliveryOption deliveryOption;
        private transient boolean participantIsAdmin;

        public Builder withParticipantIsAdmin(boolean participantIsAdmin) {
            this.participantIsAdmin = participantIsAdmin;
            return this;
        }

        public Builder withReactionReply(ReactionReply reactionReply) {
            this.reactionReply = reactionReply;
            return this;
        }

        public Builder withIsInitialMessage(boolean isInitialMessage) {
            this.isInitialMessage = isInitialMessage;
            return this;
        }

        public Builder withId(String id) {
            this.id = id;
            return this;
        }

        public Builder withClientAssignedUuid(String uuid) {
            this.clientAssignedUuid = uuid;
            return this;
        }

        public Builder withCreatedAt(long createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Builder withBlocks(List<Block.Builder> blocks) {
            this.blocks = blocks;
            return this;
        }

        public Builder withParticipant(Participant.Builder participant) {
            this.participant = participant;
            return this;
        }

        public Builder withMessageStyle(MessageStyle messageStyle) {
            this.messageStyle = messageStyle;
            return this;
        }

        public Builder withMetadata(PartMetadata metadata) {
            this.metadata = metadata;
            return this;
        }

        public Builder withReplyOptions(List<ReplyOption> replyOptions) {
            this.replyOptions = replyOptions;
            return this;
        }

        public Builder withForm(Form form) {
            this.form = form;
            return this;
        }

        public Builder withEventData(Object eventData) {
            this.eventData = eventData;
            return this;
        }

        public Part build() {
            Part part = new Part();
            part.id = id;
            part.clientAssignedUuid = clientAssignedUuid;
            part.createdAt = createdAt;
            ArrayList<Block> built = new ArrayList<>();
            if (blocks != null) {
                for (Block.Builder block : blocks) {
                    if (block != null) {
                        built.add(block.build());
                    }
                }
            }
            part.blocks = built;
            part.participant = participant == null ? null : participant.build();
            part.messageStyle = messageStyle;
            part.metadata = metadata;
            part.replyOptions = replyOptions;
            part.form = form;
            part.eventData = eventData;
            part.reactionReply = reactionReply;
            part.isInitialMessage = isInitialMessage;
            part.deliveryOption = deliveryOption;
            part.participantIsAdmin = participantIsAdmin;
            return part;
        }
    }
}
