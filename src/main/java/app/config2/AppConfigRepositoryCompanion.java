package app.config2;

/** The companion AppConfigRepository makes in its static block. */
public final class AppConfigRepositoryCompanion {

    /** The settings in force while nothing is stored (the fallbacks AppStateStore reads empty prefs with). */
    public final ColorSettings create() {
        int primaryColor = -15758352;
        return new ColorSettings("", primaryColor, primaryColor, app.purchases.hybrid.UiUtils.darkenColor(primaryColor), false, false, false,
                100, 60000L, 300000L, 20000L, 1000L, true, true, "", "", false, true, "", java.util.Collections.emptySet(),
                java.util.Collections.emptySet(), "", "", false, true, false, false, false, null, new io.intercom.android.nexus.c_2(),
                io.intercom.android.sdk.models.AttachmentSettings.DEFAULT, true, io.intercom.android.sdk.models.ConversationStateSyncSettings.DEFAULT, true);
    }
}
