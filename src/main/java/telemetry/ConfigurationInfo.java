package telemetry;

import java.util.List;

/**
 * The sampling configuration an event was recorded under: the session sample rate (always there)
 * and the optional replay, profiling and trace rates and replay experimental features.
 */
public final class ConfigurationInfo {
    public final Number sessionSampleRate;
    public final Number sessionReplaySampleRate;
    public final Number profilingSampleRate;
    public final Number traceSampleRate;
    public final List<String> sessionReplayExperimentalFeatures;

    public ConfigurationInfo(Number sessionSampleRate, Number sessionReplaySampleRate, Number profilingSampleRate,
            Number traceSampleRate, List<String> sessionReplayExperimentalFeatures) {
        this.sessionSampleRate = sessionSampleRate;
        this.sessionReplaySampleRate = sessionReplaySampleRate;
        this.profilingSampleRate = profilingSampleRate;
        this.traceSampleRate = traceSampleRate;
        this.sessionReplayExperimentalFeatures = sessionReplayExperimentalFeatures;
    }
}
