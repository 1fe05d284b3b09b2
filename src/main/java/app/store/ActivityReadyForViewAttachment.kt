/*
 * A store event that carries an activity ready to have views attached.
 */
package app.store

import android.app.Activity

internal data class ActivityReadyForViewAttachment(val activity: Activity) : StoreEvent()
