// Stand-in for AndroidX DataStore's store implementation (AAR-only), a DataStore of preferences: keeps its storage, init tasks (migrations),
// corruption handler and scope. Its data is read through a real preferences store (datastore-preferences-core) on the
// storage's file, made on first use; the init tasks are not run by it.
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

    /** The real preferences store on the storage's file; the file path comes from the storage's path function. */
    @SuppressWarnings("unchecked")
    public synchronized androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> preferences() {
        if (store == null) {
            store = androidx.datastore.preferences.core.PreferenceDataStoreFactory.INSTANCE.createWithPath(
                    null, java.util.Collections.emptyList(), scope,
                    (kotlin.jvm.functions.Function0<okio.Path>) storage.producePath);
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
