// Stand-in for Google's data transport event store (AAR-only, it feeds an analytics back end): nothing is stored or sent here.
package hk;

import app.actions.TimeSource;
import app.actions.WallClock;

import l20.InstanceProvider;

public final class EventStorage {
    public final WallClock wallClock;
    public final TimeSource timeSource;
    public final StoreConfig config;
    public final SchemaSetup schema;
    public final InstanceProvider packageName;

    public EventStorage(WallClock wallClock, TimeSource timeSource, StoreConfig config, SchemaSetup schema, InstanceProvider packageName) {
        this.wallClock = wallClock;
        this.timeSource = timeSource;
        this.config = config;
        this.schema = schema;
        this.packageName = packageName;
    }
}
