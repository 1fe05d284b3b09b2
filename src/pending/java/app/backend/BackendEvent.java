/*
 * Abstract serializable base for backend events whose serializer is built lazily on first request.
 */
package app.backend;

import events.EventMarker;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public abstract class BackendEvent implements EventMarker {
    public static final BackendEventCompanion Companion = new BackendEventCompanion();
    public static final Object $cachedSerializer$delegate;

    static {
          // In PUBLICATION mode, racing threads may each run the factory, but only the first
          // result is kept.
          $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, BackendEventSerializerFactory.INSTANCE);
    }

    public BackendEvent() {
    }
}
