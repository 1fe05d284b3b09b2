/*
 * Empty abstract base with no members; subclasses share only the type.
 */
package app.messaging;

public abstract class SealedMarker {
}
