// Stand-in for a Compose scope object handed to callbacks under the name events.EventRecord (AAR-only); callers only
// check its type.
package events;

public interface EventRecord {
}
