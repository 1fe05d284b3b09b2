package io.intercom.android.sdk.post;

import android.app.Activity;
import android.os.Bundle;

import io.intercom.android.sdk.models.Part;

/**
 * Shows one post of a conversation full screen. The post comes in the start intent under
 * "parcel_part"; "parcel_conversation_id", "last_participant", "composer_is_visible" and
 * "is_post_preview" come with it.
 */
public class IntercomPostActivity extends app.locale.LocaleActivity {
    public IntercomPostActivity() {
        super(0);
    }

    /** Stability marker of the type. */
    public static final int F = 0;

    /** The post this activity shows, or null when the intent carries none. */
    public final Part D() {
        Bundle extras = getIntent() == null ? null : getIntent().getExtras();
        Object part = extras == null ? null : extras.get("parcel_part");
        return part instanceof Part ? (Part) part : null;
    }
}
