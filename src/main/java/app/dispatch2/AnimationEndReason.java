/*
 * Why an animation stopped: it either hit a bound or ran to completion.
 */
package app.dispatch2;

public enum AnimationEndReason {
    BoundReached,

    Finished
}
