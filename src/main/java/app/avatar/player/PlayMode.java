/*
 * ONE_SHOT or REPEAT, the choice passed as the third argument of AvatarVideoController.play.
 */
package app.avatar.player;

public enum PlayMode {
    ONE_SHOT,

    REPEAT;
}
