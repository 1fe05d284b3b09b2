/*
 * Abstract RealtimeState subtype that adds no members of its own.
 */
package app.messaging;

public abstract class BaseState extends RealtimeState {}
