/*
 * Handles two-argument events for a ConversationViewModel, with $r8$classId choosing between two
 * actions. One forwards inline sources and references as a single InlineSources status. The other
 * applies a visibility setting: it persists the value through the data store, then sets the
 * in-memory launcherVisible flow, then reports the change together with the conversation state
 * flow and the second flag.
 */
package app.conversation3;

import app.chat.state.InlineSources;

import app.store.AppStateStore;

import app.conversation2.ConversationViewModel;

import java.util.List;

import kotlin.Unit;

import s50.d0_2;

import settings.AppSettings;

import storage.PersistFlagTask;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ConversationPairHandler implements kotlin.jvm.functions.Function2 {
    public final int $r8$classId;
    public final ConversationViewModel $tmp0;

    public ConversationPairHandler(ConversationViewModel conversationViewModel, int i) {
        this.$r8$classId = i;
        this.$tmp0 = conversationViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                List sources = (List) obj;
                List references = (List) obj2;
                // Both lists go in unchanged, sources first, as one status update.
                this.$tmp0.updateStatus(new InlineSources(sources, references));
                break;
            default:
                Boolean visible = (Boolean) obj;
                // Unboxing here throws NullPointerException for a null first argument, before
                // anything is persisted or set.
                boolean visibleValue = visible;
                boolean flag = (Boolean) obj2;
                ConversationViewModel conversationViewModel = this.$tmp0;
                AppSettings appSettings = conversationViewModel.appSettings;
                AppStateStore dataStore = appSettings.dataStore;
                d0_2.B(dataStore.scope, null, null, new PersistFlagTask(dataStore, visibleValue, null, 1), 3);
                MutableStateFlow launcherVisible = appSettings.launcherVisible;
                Object current;
                // The loop retries until the flow holds the boxed value; it stores visible
                // whatever value it read.
                do {
                    current = launcherVisible.getValue();
                } while (!launcherVisible.compareAndSet(current, visible));
                conversationViewModel.eventTracker.onSettingChanged(conversationViewModel.getStateFlow(), flag);
                break;
        }
        return Unit.INSTANCE;
    }
}
