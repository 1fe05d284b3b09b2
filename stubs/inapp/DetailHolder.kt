// Stand-in for the messenger SDK's in-app preview (AAR-only): the preview panel (null before it is built) and the y
// position it slides in from.
package inapp

import android.view.View

class DetailHolder(@JvmField val panel: View?, @JvmField val offsetY: Float)
