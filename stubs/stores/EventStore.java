// Stand-in for Firebase's data transport event store (AAR-only); the code only hands it on.
package stores;

public interface EventStore {
}
