package io.intercom.android.sdk.m5

import android.app.Activity
import android.os.Bundle

// The messenger's root screen; it opens the conversation its intent names.
class IntercomRootActivity : app.locale.LocaleActivity(0) {
    // The conversation asked for, null for a new one.
    var conversationId: String? = null
        private set

    /** The screen's composition: the app.intercom.root.RootContentLambda (kind 1, themed), made on create. */
    var content: k1.g0_2? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        conversationId = intent?.getStringExtra(h00.b0_2.EXTRA_CONVERSATION_ID)
        content = androidx.compose.ui.platform.LocalContext.provide(this) {
            androidx.lifecycle.compose.LocalLifecycleOwner.provide(this) { k1.g0_2().a(app.intercom.root.RootContentLambda(this, 1)) }
        }
    }
}
