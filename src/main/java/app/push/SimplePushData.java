/*
 * Immutable record of fourteen string fields taken from a push message, with equality, hashing and
 * a text form built only from those strings. Each instance also gets a lazyLoader from
 * WidgetHelper.buildJsonConfig and the shared LogConfig.INSTANCE as dispatcher. Neither of those
 * two fields takes part in equals, hashCode or toString, so two records with the same strings are
 * equal whatever those fields hold.
 */
package app.push;

import app.intercom.ui2.ValueMapper;

import app.paywall2.ComposeFailure;

import app.util5.WidgetHelper;

import com.google.android.gms.internal.firebase_auth_api.TextAppender;

import json.JsonConfigResult;

import logging.Logger2;

import logsetup.LogConfig;

public final class SimplePushData {
    public final String intercomPushType;
    public final String conversationId;
    public final String title;
    public final String message;
    public final String body;
    public final String receiver;
    public final String authorName;
    public final String appName;
    public final String contentImageUrl;
    public final String imageUrl;
    public final String uri;
    public final String instanceId;
    public final String conversationPartType;
    public final String messageData;
    /**
     * Set by the constructor from buildJsonConfig with a ValueMapper, not from any argument.
     */
    public final JsonConfigResult lazyLoader;
    /**
     * Every instance points at the same LogConfig.INSTANCE.
     */
    public final Logger2 dispatcher;

    public SimplePushData(String intercomPushType, String conversationId, String title, String message, String body, String receiver, String authorName, String appName, String contentImageUrl, String imageUrl, String uri, String instanceId, String conversationPartType, String messageData) {
        this.intercomPushType = intercomPushType;
        this.conversationId = conversationId;
        this.title = title;
        this.message = message;
        this.body = body;
        this.receiver = receiver;
        this.authorName = authorName;
        this.appName = appName;
        this.contentImageUrl = contentImageUrl;
        this.imageUrl = imageUrl;
        this.uri = uri;
        this.instanceId = instanceId;
        this.conversationPartType = conversationPartType;
        this.messageData = messageData;
        // Runs on every construction, so the config is requested once per record even if it is
        // never used.
        this.lazyLoader = WidgetHelper.INSTANCE.buildJsonConfig((kotlin.jvm.functions.Function1) new ValueMapper(9));
        this.dispatcher = LogConfig.INSTANCE;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SimplePushData)) {
            return false;
        }
        SimplePushData simplePushData = (SimplePushData) obj;
        // Compares the fourteen strings in declaration order and stops at the first mismatch; it
        // calls equals on this record's fields, so they must all be non-null.
        return this.intercomPushType.equals(simplePushData.intercomPushType) && this.conversationId.equals(simplePushData.conversationId) && this.title.equals(simplePushData.title) && this.message.equals(simplePushData.message) && this.body.equals(simplePushData.body) && this.receiver.equals(simplePushData.receiver) && this.authorName.equals(simplePushData.authorName) && this.appName.equals(simplePushData.appName) && this.contentImageUrl.equals(simplePushData.contentImageUrl) && this.imageUrl.equals(simplePushData.imageUrl) && this.uri.equals(simplePushData.uri) && this.instanceId.equals(simplePushData.instanceId) && this.conversationPartType.equals(simplePushData.conversationPartType) && this.messageData.equals(simplePushData.messageData);
    }

    public final int hashCode() {
        // Starts from intercomPushType times 31 and chains the next twelve strings through
        // TextAppender.hashWith with factor 31, then adds messageData's hash; equal records
        // therefore give equal hashes.
        int combined = TextAppender.hashWith(TextAppender.hashWith(TextAppender.hashWith(TextAppender.hashWith(TextAppender.hashWith(TextAppender.hashWith(TextAppender.hashWith(TextAppender.hashWith(TextAppender.hashWith(TextAppender.hashWith(TextAppender.hashWith(TextAppender.hashWith(this.intercomPushType.hashCode() * 31, 31, this.conversationId), 31, this.title), 31, this.message), 31, this.body), 31, this.receiver), 31, this.authorName), 31, this.appName), 31, this.contentImageUrl), 31, this.imageUrl), 31, this.uri), 31, this.instanceId), 31, this.conversationPartType);
        return this.messageData.hashCode() + combined;
    }

    public final String toString() {
        // Lists all fourteen strings in field order; messageData is appended last and closed with
        // ')' by ComposeFailure.appendAndClose.
        StringBuilder sb = new StringBuilder("SimplePushData(intercomPushType=");
        sb.append(this.intercomPushType);
        sb.append(", conversationId=");
        sb.append(this.conversationId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(", receiver=");
        sb.append(this.receiver);
        sb.append(", authorName=");
        sb.append(this.authorName);
        sb.append(", appName=");
        sb.append(this.appName);
        sb.append(", contentImageUrl=");
        sb.append(this.contentImageUrl);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", uri=");
        sb.append(this.uri);
        sb.append(", instanceId=");
        sb.append(this.instanceId);
        sb.append(", conversationPartType=");
        sb.append(this.conversationPartType);
        sb.append(", messageData=");
        return ComposeFailure.appendAndClose(sb, this.messageData, ')');
    }
}
