// Stand-in for the monitoring SDK's log target (AAR-only) under the name the code calls: who a message is for.
package ee;

public enum b_2 {
    USER,
    MAINTAINER,
    TELEMETRY
}
