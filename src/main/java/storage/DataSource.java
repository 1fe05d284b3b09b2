package storage;

import androidx.lifecycle.p0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import migrations.DataUpgrade;

/**
 * A store migration that moves data from another source: hasData says whether there is data to move (a boxed
 * Boolean), load gives the store's data with it added, clear drops the source afterwards. The store's migration body
 * (androidx.lifecycle.p0_2 kind 7) calls it as a DataUpgrade.
 */
public interface DataSource extends DataUpgrade {
    Object hasData(Object data, Continuation continuation);

    Object load(Object data, p0_2 continuation);

    Unit clear();

    @Override
    default Object shouldMigrate(Object data, Continuation<Object> continuation) {
        return hasData(data, continuation);
    }

    @Override
    default Object migrate(Object data, Continuation<Object> continuation) {
        return load(data, continuation instanceof p0_2 ? (p0_2) continuation : null);
    }

    @Override
    default Object cleanUp(Continuation<Object> continuation) {
        return clear();
    }
}
