/*
 * During class initialization, a Dispatcher is built from the ALTERNATE source, then the one
 * shared Dispatcher from the DEFAULT source.
 */
package shimmer;

import app.result2.Dispatcher;

public abstract class Dispatchers {
    public static final Dispatcher dispatcher;

    static {
        DispatcherSource dispatcherSource = DispatcherSource.ALTERNATE;
        // this instance is created but not kept
        new Dispatcher(dispatcherSource);
        DispatcherSource dispatcherSource2 = DispatcherSource.DEFAULT;
        dispatcher = new Dispatcher(dispatcherSource2);
    }
}
