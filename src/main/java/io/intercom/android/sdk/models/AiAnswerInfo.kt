package io.intercom.android.sdk.models

/** What an AI answer says about itself, shown in its info dialog: its title and explanation. */
data class AiAnswerInfo(val title: String = "", val content: String = "")
