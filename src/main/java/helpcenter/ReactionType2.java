/*
 * Reaction choices; None is the selection held by ReactionState.DEFAULT.
 */
package helpcenter;

public enum ReactionType2 {
    None,
    Sad,
    Neutral,
    Happy
}
