package mz;

import io.intercom.android.sdk.models.Metadata;

import java.util.Collections;

/** The sender line the mz previews show: a bot with no avatar, stamped when the class is first read. */
public final class k0_2 {
    public static final Metadata a = new Metadata("Bot", "AI Agent", System.currentTimeMillis(), Collections.emptyList());

    private k0_2() {
    }
}
