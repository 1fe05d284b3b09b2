/*
 * A store event that carries the activity which was stopped.
 */
package app.store

import android.app.Activity

internal data class ActivityStopped(val activity: Activity) : StoreEvent()
