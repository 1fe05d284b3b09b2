/*
 * Each field is final and set once from the constructor argument of the same name, and nulls are
 * stored as given. pageStates is a raw List, so its element type is not checked at compile time.
 */
package rum;

import java.util.List;

/** The "_dd" part of a telemetry payload, format version 2; each nested part is null when absent. */
public final class DdInfo {
    public final app.session.DdSession session;
    public final model.Configuration3 configuration;
    public final String browserSdkVersion;
    public final String sdkName;
    /**
     * A primitive long: the one part here that cannot be absent.
     */
    public final long documentVersion;
    public final List pageStates;
    public final ReplayStats replayStats;
    public final app.rum.DdCls cls;
    public final common.Profiling profiling;

    public DdInfo(app.session.DdSession session, model.Configuration3 configuration, String browserSdkVersion, String sdkName, long documentVersion,
            List pageStates, ReplayStats replayStats, app.rum.DdCls cls, common.Profiling profiling) {
        this.session = session;
        this.configuration = configuration;
        this.browserSdkVersion = browserSdkVersion;
        this.sdkName = sdkName;
        this.documentVersion = documentVersion;
        this.pageStates = pageStates;
        this.replayStats = replayStats;
        this.cls = cls;
        this.profiling = profiling;
    }
}
