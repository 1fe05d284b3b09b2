// Stand-in for the RUM SDK's raw event base type (an analytics back end, AAR-only): the type the app.telemetry.event
// events (action, pause, resume) extend; it carries nothing itself.
package common;

public abstract class BaseEvent {
    protected BaseEvent() {
    }
}
