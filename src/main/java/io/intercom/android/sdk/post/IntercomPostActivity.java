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

    /** The screen's composition: the post content (ComposeContent's post body), made on create. */
    private k1.g0_2 content;

    public final k1.g0_2 getContent() {
        return content;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ComposeContent draws the post for every variant past its own 0 to 10; no file names the one the activity
        // used, so the first of them.
        content = androidx.compose.ui.platform.LocalContext.INSTANCE.provide(this,
                () -> new k1.g0_2().a(new app.compose2.ComposeContent(this, 11)));
    }

    /** The post this activity shows, or null when the intent carries none. */
    public final Part D() {
        Bundle extras = getIntent() == null ? null : getIntent().getExtras();
        Object part = extras == null ? null : extras.get("parcel_part");
        return part instanceof Part ? (Part) part : null;
    }
}
