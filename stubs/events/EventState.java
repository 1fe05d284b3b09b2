// Stand-in for a Compose state value under the name events.EventState (AAR-only); callers only store it.
package events;

public interface EventState {
}
