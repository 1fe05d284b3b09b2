/*
 * Four RealtimeState constants, First to Fourth, each a separate instance with no fields of its
 * own.
 */
package app.messaging;

public final class StateKind extends RealtimeState {
    public static final StateKind First = new StateKind();
    public static final StateKind Second = new StateKind();
    public static final StateKind Third = new StateKind();
    public static final StateKind Fourth = new StateKind();
}
