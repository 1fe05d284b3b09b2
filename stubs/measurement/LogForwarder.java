// Stand-in for the measurement SDK's log forwarding component (AAR-only).
package measurement;

public class LogForwarder implements ServiceComponent {
    public final MeasurementRuntime runtime;

    public LogForwarder(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }

    public Object getRuntime() {
        return runtime;
    }
}
