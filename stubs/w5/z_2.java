// Stand-in for AndroidX DataStore's store implementation (AAR-only), a DataStore of preferences: keeps its storage, init tasks (migrations),
// corruption handler and scope. Its data is read through a real preferences store (datastore-preferences-core) on the
// storage's file, made on first use, which runs the init tasks before its first read or write.
package w5;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public class z_2 implements androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> {
    public final y5.c_2 storage;
    public final List<?> initTasks;
    public final ue.e_2 corruptionHandler;
    public final CoroutineScope scope;

    private androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> store;

    /** The stored preferences, as a flow. */
    @Override
    public kotlinx.coroutines.flow.Flow<androidx.datastore.preferences.core.Preferences> getData() {
        return preferences().getData();
    }

    /** The real preferences store on the storage's file (path from the storage's path function), with the init tasks. */
    @SuppressWarnings("unchecked")
    public synchronized androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> preferences() {
        if (store == null) {
            // The real store runs the init tasks (the migrations) before its first read or write.
            store = new androidx.datastore.preferences.core.PreferenceDataStore(new androidx.datastore.core.DataStoreImpl<>(
                    new androidx.datastore.core.okio.OkioStorage<>(okio.FileSystem.SYSTEM,
                            androidx.datastore.preferences.core.PreferencesSerializer.INSTANCE,
                            (path, fileSystem) -> new androidx.datastore.core.SingleProcessCoordinator(path.normalized().toString()),
                            (kotlin.jvm.functions.Function0<okio.Path>) storage.producePath),
                    (List) initTasks, new androidx.datastore.core.handlers.NoOpCorruptionHandler<>(), scope));
        }
        return store;
    }

    /** Changes the stored preferences through the real store. */
    @Override
    public Object updateData(kotlin.jvm.functions.Function2<? super androidx.datastore.preferences.core.Preferences, ? super kotlin.coroutines.Continuation<? super androidx.datastore.preferences.core.Preferences>, ?> transform,
            kotlin.coroutines.Continuation<? super androidx.datastore.preferences.core.Preferences> completion) {
        return preferences().updateData(transform, completion);
    }

    public z_2(y5.c_2 storage, List<?> initTasks, ue.e_2 corruptionHandler, CoroutineScope scope) {
        this.storage = storage;
        this.initTasks = initTasks;
        this.corruptionHandler = corruptionHandler;
        this.scope = scope;
    }
}
