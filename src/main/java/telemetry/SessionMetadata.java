package telemetry;

import app.session.SessionInfo;

import profiling.ProfilingInfo;

/**
 * The internal block of an event: its session, sampling configuration, browser SDK version, SDK
 * name, whether it was discarded and its profiling; every field may be null.
 */
public final class SessionMetadata {
    public final SessionInfo session;
    public final ConfigurationInfo configuration;
    public final String browserSdkVersion;
    public final String sdkName;
    public final Boolean discarded;
    public final ProfilingInfo profiling;

    public SessionMetadata(SessionInfo session, ConfigurationInfo configuration, String browserSdkVersion,
            String sdkName, Boolean discarded, ProfilingInfo profiling) {
        this.session = session;
        this.configuration = configuration;
        this.browserSdkVersion = browserSdkVersion;
        this.sdkName = sdkName;
        this.discarded = discarded;
        this.profiling = profiling;
    }
}
