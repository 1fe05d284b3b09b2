package app.host

import android.app.Activity

/** Something hosted in an activity: it starts requests (attach) from there and names that activity. */
interface ActivityHost {
    fun attach(d: ActivityRequest?)

    fun getActivity(): Activity
}
