/*
 * Turns callbacks from the realtime connection into values sent to an EventSink. For each event, b
 * logs a label, maps the event's type through ErrorCodeMap's table and, for four mapped branches,
 * reads payload fields to build the matching event; every other type sends ChapterModel.INSTANCE.
 * The connect callback sends DeltaCallback.INSTANCE, the shutdown callback closes the sink, and a
 * failed connect is only logged.
 */
package app.messaging;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.m5.components.avatar.AvatarShape;
import io.intercom.android.sdk.models.Avatar;

import app.avatar.AvatarShapeParser;
import events.EventSink;
import payload.EventPayload;
import enums.IntHash;

import java.lang.reflect.Type;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NexusEventListener implements io.intercom.android.nexus.f_2 {
    public final EventSink sink;

    public NexusEventListener(EventSink sink) {
        this.sink = sink;
    }

    @Override
    public final void b(io.intercom.android.nexus.d_2 event) throws JSONException {
        String typeName;
        // This switch only picks the label for the debug log. The branch numbers below come from
        // ErrorCodeMap.$EnumSwitchMapping$0, not from these values.
        switch (event.a) {
            case 1:
                typeName = "NewComment";
                break;
            case 2:
                typeName = "NewContent";
                break;
            case 3:
                typeName = "ConversationSeen";
                break;
            case 4:
                typeName = "UserIsTyping";
                break;
            case 5:
                typeName = "AdminIsTyping";
                break;
            case 6:
                typeName = "AdminIsTypingANote";
                break;
            case 7:
                typeName = "NewNote";
                break;
            case 8:
                typeName = "ConversationAssigned";
                break;
            case 9:
                typeName = "ConversationClosed";
                break;
            case 10:
                typeName = "ConversationReopened";
                break;
            case 11:
                typeName = "ConversationTitleGenerated";
                break;
            case 12:
                typeName = "UserPresence";
                break;
            case 13:
                typeName = "Ping";
                break;
            case 14:
                typeName = "UserContentSeenByAdmin";
                break;
            case 15:
                typeName = "Subscribe";
                break;
            case 16:
                typeName = "Unsubscribe";
                break;
            case 17:
                typeName = "ThreadAssigned";
                break;
            case 18:
                typeName = "ThreadClosed";
                break;
            case 19:
                typeName = "ThreadReopened";
                break;
            case 20:
                typeName = "ThreadUpdated";
                break;
            case 21:
                typeName = "ThreadCreated";
                break;
            case 22:
                typeName = "ConversationPartToken";
                break;
            case 23:
                typeName = "UNKNOWN";
                break;
            default:
                typeName = "null";
                break;
        }
        Log.d("nexus", "notifyEvent " + typeName + ": " + event.b);
        // Event types without a branch below fall back to ChapterModel.
        int i = event.a == 0 ? -1 : ErrorCodeMap.$EnumSwitchMapping$0[IntHash.ordinal(event.a)];
        RealtimeEvent result = ChapterModel.INSTANCE;
        switch (i) {
            case 1: {
                EventPayload payload = event.b;
                String conversationId = payload.getString("conversationId");
                String createdByUserId = payload.getString("createdByUserId");
                AvatarShapeParser shapeParser = new AvatarShapeParser();
                shapeParser.getClass();
                // The avatar takes its image from adminAvatar and its shape from the avatarShape
                // string parsed by AvatarShapeParser.
                Avatar avatar = new Avatar.Builder().withImageUrl(payload.getString("adminAvatar")).withShape(AvatarShapeParser.parseAvatarShape(payload.getString("avatarShape"))).build();
                avatar.getClass();
                // getOrDefault covers a missing key, with isBot defaulting to false and showAvatar
                // to true. A stored null fails the getClass check and a non-Boolean value fails
                // the cast.
                Object orDefault = payload.getOrDefault("isBot", Boolean.FALSE);
                orDefault.getClass();
                boolean isBot = ((Boolean) orDefault).booleanValue();
                Object orDefault2 = payload.getOrDefault("showAvatar", Boolean.TRUE);
                orDefault2.getClass();
                boolean showAvatar = ((Boolean) orDefault2).booleanValue();
                String clientId = payload.getString("clientId");
                result = new AdminActivityEvent(conversationId, createdByUserId, avatar, isBot, showAvatar, clientId);
                break;
            }
            case 3: {
                EventPayload payload = event.b;
                String conversationId = payload.getString("conversationId");
                String createdByUserId = payload.getString("createdByUserId");
                String ticketId = payload.getString("ticketId");
                // The ticket event is built with null as its fourth value.
                result = new TicketEvent(conversationId, createdByUserId, ticketId, null);
                break;
            }
            case 2: {
                EventPayload payload = event.b;
                String conversationId = payload.getString("conversationId");
                String createdByUserId = payload.getString("createdByUserId");
                // Unlike the first branch, this avatar gets no shape and showAvatar is not read.
                Avatar avatar = new Avatar.Builder().withImageUrl(payload.getString("adminAvatar")).build();
                avatar.getClass();
                Object orDefault3 = payload.getOrDefault("isBot", Boolean.FALSE);
                orDefault3.getClass();
                result = new AdminAvatarEvent(conversationId, createdByUserId, avatar, ((Boolean) orDefault3).booleanValue());
                break;
            }
            case 4: {
                // blocks must be present and a JSONArray: a missing value stops at getClass and
                // any other type at the cast.
                Object obj = event.b.get("blocks");
                obj.getClass();
                JSONArray jSONArray = (JSONArray) obj;
                AbstractList blocks;
                try {
                    String string = jSONArray.toString();
                    string.getClass();
                    Type type = new BlockListType().getType();
                    type.getClass();
                    // Gson reads the array as a list of Block.Builder using the type captured by
                    // BlockListType, and each builder is then built into a Block.
                    Object objFromJson = new Gson().fromJson(string, type);
                    ArrayList arrayList = (ArrayList) objFromJson;
                    ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault((Iterable) arrayList, 10));
                    blocks = arrayList2;
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        arrayList2.add(((Block.Builder) it.next()).build());
                    }
                } catch (JsonSyntaxException unused) {
                    // Fall back to plain type/text blocks when the builders cannot be parsed.
                    java.util.List builder = kotlin.collections.CollectionsKt.createListBuilder();
                    int length = jSONArray.length();
                    for (int i2 = 0; i2 < length; i2++) {
                        // Each element must be a JSONObject; optString reads type and text without
                        // throwing when a key is absent.
                        Object obj2 = jSONArray.get(i2);
                        obj2.getClass();
                        JSONObject jSONObject = (JSONObject) obj2;
                        Block blockBuild = new Block.Builder().withType(jSONObject.optString("type")).withText(jSONObject.optString("text")).build();
                        blockBuild.getClass();
                        builder.add(blockBuild);
                    }
                    // The list builder yields a read-only list.
                    blocks = (AbstractList) kotlin.collections.CollectionsKt.build(builder);
                }
                EventPayload payload = event.b;
                String conversationId = payload.getString("conversationId");
                String clientAssignedUuid = payload.getString("clientAssignedUuid");
                String partType = payload.getString("partType");
                // tokenSequenceIndex must be present and an Integer, or this step throws.
                Object obj3 = payload.get("tokenSequenceIndex");
                obj3.getClass();
                result = new CoroutineUtils(conversationId, clientAssignedUuid, partType, ((Integer) obj3).intValue(), blocks);
                break;
            }
        }
        // Sent once per call, whichever branch built the result.
        this.sink.send(result);
    }

    @Override
    public final void d() {
        Log.d("nexus", "onConnect");
        // Every successful connect sends the same DeltaCallback.INSTANCE value.
        this.sink.send(DeltaCallback.INSTANCE);
    }

    @Override
    public final void a() {
        Log.d("nexus", "onShutdown");
        EventSink eventSink = this.sink;
        eventSink.getClass();
        // Closes the sink, passing null as the cause.
        eventSink.close(null);
    }

    @Override
    public final void c() {
        // A failed connect sends nothing and leaves the sink open.
        Log.d("nexus", "onConnectFailed");
    }
}
