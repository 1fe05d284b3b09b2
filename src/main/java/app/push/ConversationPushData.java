/*
 * Value holder for one conversation push, with equality, hashing and a text form over its five
 * fields. toString and hashCode also include a fixed isCurrentUser value of false that has no
 * backing field.
 */
package app.push;

import app.avatar2.StringHelpers;

import com.google.android.gms.internal.firebase_auth_api.TextAppender;

import hashing.HashCodes;

public final class ConversationPushData {
    public final String authorName;
    public final String avatarUrl;
    public final String conversationId;
    public final PushPayload messageData;
    public final boolean isNewConversation;

    public ConversationPushData(String str, String str2, String str3, PushPayload pushPayload, boolean z) {
        this.authorName = str;
        this.avatarUrl = str2;
        this.conversationId = str3;
        this.messageData = pushPayload;
        this.isNewConversation = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationPushData)) {
            return false;
        }
        ConversationPushData conversationPushData = (ConversationPushData) obj;
        // Calls equals on this instance's fields, so all of them must be non-null.
        return this.authorName.equals(conversationPushData.authorName) && this.avatarUrl.equals(conversationPushData.avatarUrl) && this.conversationId.equals(conversationPushData.conversationId) && this.messageData.equals(conversationPushData.messageData) && this.isNewConversation == conversationPushData.isNewConversation;
    }

    public final int hashCode() {
        // The fixed false folded in here matches isCurrentUser=false in toString; because it is
        // constant, it never makes equal objects hash differently.
        int combined = HashCodes.combineBoolean((this.messageData.hashCode() + TextAppender.hashWith(TextAppender.hashWith(this.authorName.hashCode() * 31, 31, this.avatarUrl), 31, this.conversationId)) * 31, 31, false);
        // isNewConversation is added last, after the payload and string hashes.
        return Boolean.hashCode(this.isNewConversation) + combined;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ConversationPushData(authorName=");
        sb.append(this.authorName);
        sb.append(", avatarUrl=");
        sb.append(this.avatarUrl);
        sb.append(", conversationId=");
        sb.append(this.conversationId);
        sb.append(", messageData=");
        sb.append(this.messageData);
        // isCurrentUser is always printed as false.
        sb.append(", isCurrentUser=false, isNewConversation=");
        return StringHelpers.appendBooleanAndChar(sb, this.isNewConversation, ')');
    }
}
