// Stand-in for the messenger SDK's in-app notification card base (AAR-only): the card's panel (null before it is
// inflated) and the y position it slides in from. A card that posts its reveal (TaskRunnable kind 19) is one.
package inapp

import android.view.View

open class DetailHolder {
    @JvmField
    var panel: View? = null

    @JvmField
    var offsetY = 0f
}
