/*
 * One shared RealtimeState instance, reached through INSTANCE, with no members of its own.
 */
package app.messaging;

public final class SingletonState extends RealtimeState {
    public static final SingletonState INSTANCE = new SingletonState();
}
