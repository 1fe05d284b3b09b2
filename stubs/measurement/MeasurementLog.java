// Stand-in for the measurement SDK's logger (AAR-only): one channel per level and route.
package measurement;

import android.util.Log;

/**
 * Gives each level and route its own channel; routes of one level log identically.
 */
public final class MeasurementLog {
    public final LogChannel verbose = new LogChannel(Log.VERBOSE);
    public final LogChannel debug = new LogChannel(Log.DEBUG);
    public final LogChannel info = new LogChannel(Log.INFO);
    public final LogChannel warning = new LogChannel(Log.WARN);
    public final LogChannel serviceWarning = new LogChannel(Log.WARN);
    public final LogChannel unmonitoredWarning = new LogChannel(Log.WARN);
    public final LogChannel error = new LogChannel(Log.ERROR);
    public final LogChannel serviceError = new LogChannel(Log.ERROR);
    public final LogChannel unmonitoredError = new LogChannel(Log.ERROR);
}
