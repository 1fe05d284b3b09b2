/*
 * Receives a PublishedEvent through handle, the only method an implementer supplies.
 */
package bus;

public interface EventHandler {
    void handle(PublishedEvent event);
}
