// Stand-in for AndroidX DataStore's store implementation (AAR-only): keeps its storage, init tasks (migrations),
// corruption handler and scope; no data is read or written here.
package w5;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public class z_2 {
    public final y5.c_2 storage;
    public final List<?> initTasks;
    public final ue.e_2 corruptionHandler;
    public final CoroutineScope scope;

    public z_2(y5.c_2 storage, List<?> initTasks, ue.e_2 corruptionHandler, CoroutineScope scope) {
        this.storage = storage;
        this.initTasks = initTasks;
        this.corruptionHandler = corruptionHandler;
        this.scope = scope;
    }
}
