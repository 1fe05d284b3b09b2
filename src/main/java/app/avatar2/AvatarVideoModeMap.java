/*
 * Gives each AvatarVideoMode constant a small case number for switches: CHAT_MODE gets 1 and
 * VIDEO_MODE gets 2, and any other ordinal keeps 0.
 */
package app.avatar2;

import com.example.liteavatar.api.AvatarVideoMode;

public abstract class AvatarVideoModeMap {
    public static final int[] $SwitchMap$com$example$liteavatar$api$AvatarVideoMode;

    static {
        int[] ordinals = new int[AvatarVideoMode.values().length];
        // A NoSuchFieldError is raised when a constant is missing from the enum at run time. In
        // that case only that entry is skipped and stays 0, and the rest of the table is still
        // built.
        try {
            ordinals[AvatarVideoMode.CHAT_MODE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[AvatarVideoMode.VIDEO_MODE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$example$liteavatar$api$AvatarVideoMode = ordinals;
    }
}
