package app.activityresult

import android.content.Intent

/** What a started activity answered: its result code and the data it sent back (null when none). */
class ResultData(@JvmField val resultCode: Int, @JvmField val data: Intent?)
