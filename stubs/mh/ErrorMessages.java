// Stand-in for the telemetry SDK's log messages (obfuscated name mh, AAR-only): the text of a failed view stop.
package mh;

import kotlin.jvm.functions.Function0;

public final class ErrorMessages {
    public static final Function0<String> stopFailed = () -> "Stopping the view failed.";

    private ErrorMessages() {
    }
}
