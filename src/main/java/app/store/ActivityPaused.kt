/*
 * A store event that carries the activity which was paused.
 */
package app.store

import android.app.Activity

internal data class ActivityPaused(val activity: Activity) : StoreEvent()
