package io.intercom.android.sdk.m5.preview.ui

import android.app.Activity
import android.os.Bundle
import preview.PreviewArgs

/** Shows the files to preview that its intent names under INTERCOM_PREVIEW_ARGS; without them it closes. */
class IntercomPreviewActivity : app.locale.LocaleActivity(0) {
    var args: PreviewArgs? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        args = intent.getParcelableExtra("INTERCOM_PREVIEW_ARGS")
        if (args == null) {
            finish()
        }
    }
}
