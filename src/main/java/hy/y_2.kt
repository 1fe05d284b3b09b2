package hy

import io.intercom.android.sdk.helpcenter.articles.IntercomArticleActivity

// The help article screen's actions by code: 3, 4 and 5 pick the sad, neutral and happy reaction (the order of the
// reactions row's callbacks), 6 retries loading.
class y_2(private val activity: IntercomArticleActivity, private val code: Int) : () -> Unit {
    override fun invoke() {
        val model = activity.E.value
        when (code) {
            3, 4, 5 -> model.c(helpcenter.ReactionType2.values()[code - 2])
            6 -> model.d()
            else -> throw IllegalStateException("Unknown article action $code")
        }
    }
}
