/*
 * Merges one incoming conversation push into the shared list of active conversation notifications
 * and then shows it. Under a lock on PushNotifier.INSTANCE, it finds the summary with the same
 * conversation id. It then builds a new summary, or extends the existing one, with a
 * ParticipantEntry made from the push and its timestamp. It replaces
 * PushNotifier.activeNotifications with a list that holds that summary last, and shows the
 * notification after the lock is released.
 */
package app.push;

import ai.ixtalia.android.R;

import android.content.Context;

import app.avatar2.StringHelpers;

import com.squareup.phrase.Phrase;

import app.util5.ParticipantMapper;

import kotlin.collections.CollectionsKt;



import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import notifications.ConversationSummary;

import notifications.ParticipantEntry;

import people.ParticipantInfo;

import kotlin.text.StringsKt;

public final class ConversationNotificationLoader implements Function0 {
    public final Context context;
    public final ConversationPushData data;
    public final long timestamp;
    public final PushChannel channel;

    public ConversationNotificationLoader(long j, Context context, ConversationPushData conversationPushData, PushChannel pushChannel) {
        this.context = context;
        this.data = conversationPushData;
        this.timestamp = j;
        this.channel = pushChannel;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        ConversationPushData data = this.data;
        long j = this.timestamp;
        PushChannel channel = this.channel;
        ConversationSummary summary;
        List list;
        // Lookup and replacement sit in one synchronized block, so no other holder of this lock
        // can change the list between them.
        synchronized (PushNotifier.INSTANCE) {
            Iterator it = ((Iterable) PushNotifier.activeNotifications).iterator();
            Object found;
            // Linear search for the first summary whose conversationId equals the push's; found
            // ends as null if none matches.
            do {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                found = it.next();
            } while (!((ConversationSummary) found).conversationId.equals(data.conversationId));
            ConversationSummary split = (ConversationSummary) found;
            ParticipantEntry entry = ParticipantMapper.toEntry(data, j);
            if (split == null) {
                String str = data.conversationId;
                String str2 = data.authorName;
                // A blank author name, whether empty or only whitespace, is replaced by a
                // localized fallback string as the first title.
                if (StringsKt.isBlank(str2)) {
                    str2 = context.getString(R.string.intercom_new_notifications);
                }
                summary = new ConversationSummary(str, str2, CollectionsKt.listOf(entry));
            } else {
                List entries;
                ParticipantEntry participantEntry = (ParticipantEntry) CollectionsKt.lastOrNull(split.entries);
                // A new conversation starts the participant list over
                if (participantEntry != null && participantEntry.isNewConversation) {
                    entries = CollectionsKt.listOf(entry);
                } else {
                    entries = CollectionsKt.plus(split.entries, entry);
                }
                // Collects the participants of the entries, skipping entries without one, then
                // keeps only the first occurrence of each key.
                ArrayList arrayList = new ArrayList();
                Iterator it2 = entries.iterator();
                while (it2.hasNext()) {
                    ParticipantInfo participant = ((ParticipantEntry) it2.next()).participant;
                    if (participant != null) {
                        arrayList.add(participant);
                    }
                }
                HashSet hashSet = new HashSet();
                ArrayList arrayList2 = new ArrayList();
                for (Object obj : arrayList) {
                    if (hashSet.add(((ParticipantInfo) obj).key)) {
                        arrayList2.add(obj);
                    }
                }
                String title;
                // With two or more distinct participants, the title becomes the last distinct
                // participant's name plus a suffix counting the others. For example, authors A, B,
                // A, C give [A, B, C], so the title is C's name with a count of 2. Because first
                // occurrences are kept, A, B, A shows B's name. With fewer than two, the old title
                // stays.
                if (arrayList2.size() > 1) {
                    String string = ((ParticipantInfo) CollectionsKt.last(arrayList2)).name.toString();
                    int size = arrayList2.size() - 1;
                    if (size == 1) {
                        StringBuilder builder = StringHelpers.newBuilder(string);
                        builder.append(context.getString(R.string.intercom_group_conversation_1_other_participant_count_short));
                        string = builder.toString();
                    } else if (size > 1) {
                        StringBuilder builder2 = StringHelpers.newBuilder(string);
                        Phrase template = Phrase.from(context, R.string.intercom_group_conversation_multiple_other_participant_count_short);
                        template.put("other_participant_count", size);
                        builder2.append((Object) template.format());
                        string = builder2.toString();
                    }
                    title = string.toString();
                } else {
                    title = split.title;
                }
                summary = ConversationSummary.copy$default(split, title, entries, 1);
            }
            // Drops any summary with this conversation id and appends the updated one, so the list
            // holds one summary per id with the latest at the end.
            ArrayList arrayList3 = new ArrayList();
            Iterator it3 = ((Iterable) PushNotifier.activeNotifications).iterator();
            while (it3.hasNext()) {
                Object conversationSummary = it3.next();
                if (!((ConversationSummary) conversationSummary).conversationId.equals(summary.conversationId)) {
                    arrayList3.add(conversationSummary);
                }
            }
            list = CollectionsKt.plus(arrayList3, summary);
            PushNotifier.activeNotifications = list;
        }
        // Runs after the lock is released, using the summary and list captured inside it.
        PushNotifier.showNotification(context, summary, list, data, false, channel, null);
        return Unit.INSTANCE;
    }
}
