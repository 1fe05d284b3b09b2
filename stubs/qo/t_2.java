// Stand-in for AndroidX Lifecycle's ViewModelProvider (AAR-only) under the name the code calls: D gives the view model
// kept under a key in the store, made by the factory the first time. The same name is the purchases SDK's Block Store
// helper: b its identity manager, n(helper) the stored entries by key, u(helper, done) ends the user id recovery. As a
// dialog's holder (g1.o3_2): b the dismiss callback, c the dialog's content, d its properties (b4.v).
package qo;

import androidx.lifecycle.i1_2;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class t_2 {
    public interface Factory {
        Object create(KClass<?> modelClass, y6.a_2 extras);
    }

    private final i1_2 store;
    private final Factory factory;
    private final y6.a_2 extras;

    public Object b;
    public Object c;
    public Object d;
    public backupclient.BackupClient client;

    public t_2(backupclient.BackupClient client, Object identityManager) {
        this(null, null, null);
        this.client = client;
        this.b = identityManager;
    }

    public static java.util.Map<String, app.storage.StoredBytesResponse.StoredBytes> n(t_2 helper) throws Exception {
        return com.google.android.gms.tasks.Tasks.await(
                helper.client.read(new requests.ReadRequest(java.util.Collections.emptyList(), true))).dataMap;
    }

    public static void u(t_2 helper, kotlin.jvm.functions.Function0<?> onComplete) {
        onComplete.invoke();
    }

    public t_2(i1_2 store, Factory factory, y6.a_2 extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public Object D(KClass<?> modelClass, String key) {
        Object viewModel = store.get(key);
        if (JvmClassMappingKt.getJavaClass(modelClass).isInstance(viewModel)) {
            return viewModel;
        }
        viewModel = factory.create(modelClass, extras);
        store.put(key, viewModel);
        return viewModel;
    }
}
