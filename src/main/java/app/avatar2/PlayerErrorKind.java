/*
 * Kinds of player failure, each with the string held in key; typeInfo is a single EnumCompanion
 * shared by the whole enum.
 */
package app.avatar2;

import registry.EnumCompanion;

public enum PlayerErrorKind {
    PLAYER_INITIALIZATION_FAILED("playerInitializationFailed"),
    PLAYER_ITEM_FAILED("playerItemFailed"),
    AUDIO_PROCESSING_FAILED("audioProcessingFailed"),
    LIP_SYNC_INFERENCE_FAILED("zenreVelInferenceFailed"),
    REACTION_SETUP_FAILED("reactionSetupFailed");

    public static final EnumCompanion typeInfo = new EnumCompanion(29);
    public final String key;

    PlayerErrorKind(String str) {
        this.key = str;
    }
}
