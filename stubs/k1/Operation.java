// Stand-in for Compose runtime's Operation marker (AAR-only): a deferred change applied later.
package k1;

public interface Operation {
}
